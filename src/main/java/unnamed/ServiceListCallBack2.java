/*
 * Applies a service-list response to a TabServiceListView according to its actionType. The JSON
 * body is parsed with Gson into a local list. Then 1 replaces the rows, 2 also sets moreState to 1
 * before replacing them, and 3 inserts rows ahead of the trailing "more" marker. Each case calls
 * its matching finish method, and success and failure both end with actionType 0 and progress
 * dismissed.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.TabServiceListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ServiceListCallBack2 extends CallBack {
	final TabServiceListView serviceListView;

	public ServiceListCallBack2(TabServiceListView serviceListView) {
		this.serviceListView = serviceListView;
	}

	@Override
	public final void onSuccess(String paramString) {
		Gson localGson = new Gson();
		Type typeToken = new ServiceListTypeToken2(this).getType();
		ArrayList localArrayList = null;
		try {
			localArrayList = (ArrayList) localGson.fromJson(paramString,
					typeToken);
			// keyword is cleared only when parsing succeeds; on a parse error the list stays null
			// and no rows are added.
			serviceListView.keyword = null;
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		switch (serviceListView.actionType) {
		case 1:
			serviceListView.mLVIsList.clear();
			serviceListView.mDataList.clear();
			if (localArrayList != null) {
				for (int j = 0; j < localArrayList.size(); j++) {
					serviceListView.mDataList.add(localArrayList.get(j));
				}
				// A page of 10 or more rows gets the "more" marker appended; a shorter page ends
				// without it.
				if (localArrayList.size() >= 10) {
					serviceListView.mDataList.add("more");
				}
			}
			serviceListView.initListViewFinish();
			break;
		case 2:
			serviceListView.moreState = 1;
			serviceListView.mLVIsList.clear();
			serviceListView.mDataList.clear();
			if (localArrayList != null) {
				for (int k = 0; k < localArrayList.size(); k++) {
					serviceListView.mDataList.add(localArrayList.get(k));
				}
				if (localArrayList.size() >= 10) {
					serviceListView.mDataList.add("more");
				}
			}
			serviceListView.refreshListViewFinish();
			break;
		case 3:
			if (localArrayList != null) {
				for (int i = 0; i < localArrayList.size();) {
					// insert before the trailing "more" item
					int position = serviceListView.mDataList.size() - 1;
					// Because the index is recomputed each pass, [a, "more"] plus x, y becomes [a,
					// x, y, "more"] in order; this needs a non-empty mDataList.
					serviceListView.mDataList.add(position,
							localArrayList.get(i));
					i++;
				}
			}
			serviceListView.getmoreListViewFinish();
			break;
		}
		// Reached for every actionType, including values other than 1 to 3, which change no rows.
		serviceListView.actionType = 0;
		serviceListView.dismissProgress();
	}

	@Override
	public final void onFailure(String paramString) {
		serviceListView.actionType = 0;
		serviceListView.dismissProgress();
		NotificationsUtil.ToastMessage(serviceListView.mContext, paramString);
	}
}
