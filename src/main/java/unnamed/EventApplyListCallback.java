/*
 * Parses the applier list for an EventApplyListView and updates its data by actionType: 1 and 2
 * replace the data, 3 appends, and each ends in the view's matching finish call. The data list
 * holds mixed objects, because a "bottom" string follows a non-empty initial or refresh result.
 * Success and failure both reset actionType to 0 and dismiss the progress indicator.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.EventApplyListView;
import com.selmerix.huying.type.EventApplierReponse;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class EventApplyListCallback extends CallBack {

	final EventApplyListView listView;

	public EventApplyListCallback(EventApplyListView view) {
		listView = view;
	}

	@Override
	public final void onSuccess(String result) {

		Gson gson = new Gson();
		Type type = new EventApplyListTypeToken(this).getType();

		ArrayList<EventApplierReponse> infoList = null;
		try {
			infoList = gson.fromJson(result, type);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			// Passing e.toString() makes the toast show the exception class name along with its
			// message.
			onFailure(e.toString());
			return;
		}

		switch (listView.actionType) {
		case 1: { // initial load
			listView.mLVIsList.clear();
			listView.mDataList.clear();
			if (infoList != null) {
				for (int i = 0; i < infoList.size(); i++) {
					listView.mDataList.add(infoList.get(i));

				}
			}
			// The "bottom" marker is added only for a non-empty reply; a null or empty reply
			// leaves the data empty with no marker.
			if (infoList != null && infoList.size() > 0) {
				listView.mDataList.add("bottom");
			}
			listView.initListViewFinish();
			break;
		}
		case 2: { // refresh
			listView.mLVIsList.clear();
			listView.mDataList.clear();
			if (infoList != null) {
				for (int i = 0; i < infoList.size(); i++) {
					listView.mDataList.add(infoList.get(i));

				}
			}
			if (infoList != null && infoList.size() > 0) {
				listView.mDataList.add("bottom");
			}
			listView.refreshListViewFinish();
			break;
		}
		case 3: { // load more
			if (infoList != null) {
				for (int i = 0; i < infoList.size(); i++) {
					// Inserting at the current size appends after whatever is last, including a
					// "bottom" marker left by the earlier load, since load more adds no marker of
					// its own.
					int index = listView.mDataList.size();
					listView.mDataList.add(index, infoList.get(i));
				}
			}
			listView.getmoreListViewFinish();
			break;
		}
		}
		listView.actionType = 0;
		listView.dismissProgress();

		
	}

	@Override
	public final void onFailure(String msg) {
		listView.actionType = 0;
		listView.dismissProgress();
		NotificationsUtil.ToastMessage(listView.mContext, msg);
	}

}
