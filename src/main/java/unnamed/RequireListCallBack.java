/*
 * Parses a JSON array of require items and applies it to a ReleaseOngoingRequireListView by its
 * actionType. Values 1 and 2 rebuild mDataList and call initListViewFinish or
 * refreshListViewFinish. Value 3 slots new items in before the trailing marker and calls
 * getmoreListViewFinish. Both outcomes reset actionType to 0 and dismiss progress, and failures
 * also show the result as a toast.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.ReleaseOngoingRequireListView;
import com.selmerix.huying.type.RequireListResponse;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class RequireListCallBack extends CallBack {
	final ReleaseOngoingRequireListView listView;
	
	public RequireListCallBack(ReleaseOngoingRequireListView mListView) {
		this.listView = mListView;
	}

	@Override
	public final void onSuccess(String result) {
		Gson gson = new Gson();
		Type type = new RequireListTypeToken2(this)
				.getType();
		// Remains null on malformed JSON, whose exception is only printed; the init and refresh
		// cases still clear the list and end up showing nothing.
		ArrayList<RequireListResponse> response = null;
		try {
			response = gson.fromJson(result,
					type);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		
		switch (listView.actionType) {
		case 1:
			listView.mLVIsList.clear();
			listView.mDataList.clear();

			if (response != null) {
				for (int i = 0; i < response.size(); i++) {
					listView.mDataList.add(response.get(i));
				}

				// a full page: append the load-more footer
				if (response.size() >= 10) {
					// Ten or more items add the string marker, so mDataList holds both response
					// objects and a String and readers must check the element type.
					listView.mDataList.add("more");
				}

			}
			listView.initListViewFinish();
			break;

		case 2:
			listView.mLVIsList.clear();
			listView.mDataList.clear();

			if (response != null) {
				for (int i = 0; i < response.size(); i++) {
					listView.mDataList.add(response.get(i));
				}

				if (response.size() >= 10) {
					listView.mDataList.add("more");
				}

			}
			listView.refreshListViewFinish();
			break;

		case 3:
			if (response != null) {
				// insert before the trailing "more" item
				for (int i = 0; i < response.size(); i++) {
					// Each new item goes just before the last slot: 10 items plus the marker at
					// index 10 become 10 old items, the new ones from index 10, then the marker.
					listView.mDataList.add(listView.mDataList.size() - 1,
							response.get(i));
				}
			}
			listView.getmoreListViewFinish();
			break;
		default:
			break;
		}

		listView.actionType = 0;
		listView.dismissProgress();

	}

	@Override
	public final void onFailure(String result) {
		listView.actionType = 0;
		listView.dismissProgress();
		NotificationsUtil.ToastMessage(listView.mContext, result);
	}
}
