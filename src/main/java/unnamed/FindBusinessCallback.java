/*
 * Parses a search reply for a FindBusinessListView into UserInfo items and applies them by
 * actionType: 1 and 2 replace the data, 3 appends, and each ends in the view's matching finish
 * call. Each success first gives the view a new empty counts map and ends by making emptyView
 * visible. Failure resets actionType, dismisses progress and shows the message as a toast.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.FindBusinessListView;
import com.selmerix.huying.type.UserInfo;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public final class FindBusinessCallback extends CallBack {

	final FindBusinessListView listView;
	
	public FindBusinessCallback(FindBusinessListView view) {
		listView = view;
	}

	@Override
	public final void onSuccess(String result) {

		Gson gson = new Gson();
		Type type = new FindBusinessTypeToken(this).getType();

		// The counts map is reset for every actionType, load more included.
		FindBusinessListView.setCounts(listView, new HashMap());

		ArrayList<UserInfo> infoList = null;

		try {
			infoList = gson.fromJson(result, type);
			// A null or empty reply shows the no-results message but still goes on into the switch
			// below.
			if (infoList == null || infoList.size() == 0) {
				listView.showMessage("没有搜索到任何结果！");
			}

		} catch (JsonSyntaxException e) {
			// Malformed JSON is only printed here, and infoList stays null, so initial load and
			// refresh still clear the data and finish with an empty list.
			e.printStackTrace();
		}

		switch (listView.actionType) {
		case 1: { // initial load
			
			listView.mLVIsList.clear();
			listView.mDataList.clear();
			
			if (infoList != null) {
				for (int i = 0; i < infoList.size(); i++) {
					UserInfo list = infoList.get(i);
					listView.mDataList.add(list);
				}
			}
			listView.initListViewFinish();
			break;
		}
		case 2: { // refresh
			listView.mLVIsList.clear();
			listView.mDataList.clear();
			if (infoList != null) {
				for (int i = 0; i < infoList.size(); i++) {
					UserInfo list = infoList.get(i);
					listView.mDataList.add(list);
				}
			}
			listView.refreshListViewFinish();
			break;
		}
		case 3: { // load more
			
			if (infoList != null) {
				for (int i = 0; i < infoList.size(); i++) {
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
		
		listView.emptyView.setVisibility(View.VISIBLE);

	}

	@Override
	public final void onFailure(String msg) {
		listView.actionType = 0;
		listView.dismissProgress();
		NotificationsUtil.ToastMessage(listView.mContext, msg);
	}

}
