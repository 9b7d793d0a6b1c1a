/*
 * Parses a reply for FindBusinessListView_search into UserInfo items and applies them by
 * actionType: 1 and 2 clear and replace the data, 3 appends, and each is followed by the view's
 * matching finish call. Each success starts by giving the view a new empty counts map. Success and
 * failure both reset actionType to 0 and dismiss the progress indicator.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.FindBusinessListView_search;
import com.selmerix.huying.type.UserInfo;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public final class FindBusinessSearchCallback extends CallBack {

	final FindBusinessListView_search searchListView;
	
	public FindBusinessSearchCallback(FindBusinessListView_search view_search) {
		searchListView = view_search;
	}

	@Override
	public final void onSuccess(String result) {

		Gson gson = new Gson();

		Type type = new FindBusinessSearchTypeToken(this).getType();

		// This runs before parsing, so the counts are reset even when the JSON then fails to
		// parse.
		FindBusinessListView_search.setCounts(searchListView, new HashMap());

		ArrayList<UserInfo> infoList = null;

		try {
			// Malformed JSON is printed and reported through onFailure, and the list is left as is.
			infoList = gson.fromJson(result, type);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			onFailure(e.getMessage());
			return;
		}

		// Any other actionType, such as 0, changes no data but still reaches the reset and
		// emptyView below.
		switch (searchListView.actionType) {
		case 1: { // initial load
			searchListView.mLVIsList.clear();
			searchListView.mDataList.clear();
			if (infoList != null) {
				for (int i = 0; i < infoList.size(); i++) {
					UserInfo list = infoList.get(i);
					searchListView.mDataList.add(list);

				}
			}
			searchListView.initListViewFinish();
			break;
		}
		case 2: { // refresh
			searchListView.mLVIsList.clear();
			searchListView.mDataList.clear();
			if (infoList != null) {
				for (int i = 0; i < infoList.size(); i++) {
					UserInfo list = infoList.get(i);
					searchListView.mDataList.add(list);
				}
			}
			searchListView.refreshListViewFinish();
			break;
		}
		case 3: { // load more
			if (infoList != null) {
				for (int i = 0; i < infoList.size(); i++) {
					// Inserting at the current size appends in reply order: 30 items plus 10 new
					// ones gives 40, with the new ones at indices 30 to 39.
					int index = searchListView.mDataList.size();
					searchListView.mDataList.add(index, infoList.get(i));
				}
			}
			searchListView.getmoreListViewFinish();
			break;
		}
		}

		searchListView.actionType = 0;
		searchListView.dismissProgress();
		

		// emptyView is made visible after every successful reply, whether or not the list has
		// items.
		searchListView.emptyView.setVisibility(View.VISIBLE);
	}

	@Override
	public final void onFailure(String msg) {

		searchListView.actionType = 0;
		searchListView.dismissProgress();
		NotificationsUtil.ToastMessage(searchListView.mContext, msg);
	}

}
