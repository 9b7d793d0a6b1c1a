/*
 * Parses a JSON array of require items and applies it to a ReleaseSubGoingListView according to
 * its actionType. Values 1 and 2 rebuild mDataList and call the init or refresh finisher, and 3
 * inserts before the trailing marker. A malformed response goes to onFailure, which resets
 * actionType, dismisses progress and shows the message as a toast. A well-formed one also clears
 * the view's search and sort state.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.ReleaseSubGoingListView;
import com.selmerix.huying.type.RequireListResponse;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ReleaseSubGoingCallBack extends CallBack {
	final ReleaseSubGoingListView listView;

	public ReleaseSubGoingCallBack(ReleaseSubGoingListView mListView) {
		super();
		this.listView = mListView;
	}

	@Override
	public final void onSuccess(String result) {
		ArrayList<RequireListResponse> response = null;
		Gson gson = new Gson();
		Type type = new ReleaseSubRequireTypeToken(
				this).getType();

		try {
			response = gson.fromJson(result,
					type);

			// This runs only after the parse succeeds, so a failed request keeps the keyword,
			// filter text and sort type the user had set.
			listView.keyword = null;
			listView.filterText = null;
			listView.sortType = 0;

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			// String.valueOf turns a null exception message into the text "null"; the return skips
			// the switch, so mDataList keeps its old contents.
			onFailure(String.valueOf(e.getMessage()));
			return;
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
					listView.mDataList.add("more");
				}

			}
			listView.initListViewFinish();
			break;

		case 2:

			// Only the refresh path sets loadMoreState; init and load-more leave it as it was.
			listView.loadMoreState = 1;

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
					// Inserting at size() - 1 keeps the marker last: with 10 items and the marker
					// at index 10, the first new item lands at 10 and pushes the marker to 11.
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
