/*
 * Applies a require-list response to a TabRequireListView according to its actionType. The JSON
 * body is parsed with Gson into the view's requires field. Then 1 replaces the rows and calls
 * initListViewFinish, 2 does the same after setting moreState to 1 and calls
 * refreshListViewFinish, and 3 inserts rows ahead of the trailing "more" marker and calls
 * getmoreListViewFinish. Success and failure both end with actionType reset to 0 and progress
 * dismissed.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.TabRequireListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class RequireListCallBack2 extends CallBack {
	final TabRequireListView requireListView;

	public RequireListCallBack2(TabRequireListView requireListView) {
		this.requireListView = requireListView;
	}

	@Override
	public final void onSuccess(String paramString) {
		Gson localGson = new Gson();
		Type typeToken = new RequireListTypeToken3(this).getType();
		// Cleared first so a parse failure leaves requires null and no rows are added; keyword is
		// cleared only when parsing succeeds.
		requireListView.requires = null;
		try {
			requireListView.requires = (ArrayList) localGson.fromJson(
					paramString, typeToken);
			requireListView.keyword = null;
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// Any actionType other than 1, 2 or 3 leaves the rows untouched and still runs the reset
		// below.
		switch (requireListView.actionType) {
		case 1:
			requireListView.mLVIsList.clear();
			requireListView.mDataList.clear();
			if (requireListView.requires != null) {
				for (int j = 0; j < requireListView.requires.size(); j++) {
					requireListView.mDataList
							.add(requireListView.requires.get(j));
				}
				// A page of 10 or more rows gets the "more" marker string appended; a page of 9
				// ends without it, so no load-more row is shown.
				if (requireListView.requires.size() >= 10) {
					requireListView.mDataList.add("more");
				}
			}
			requireListView.initListViewFinish();
			break;
		case 2:
			requireListView.moreState = 1;
			requireListView.mLVIsList.clear();
			requireListView.mDataList.clear();
			if (requireListView.requires != null) {
				for (int k = 0; k < requireListView.requires.size(); k++) {
					requireListView.mDataList
							.add(requireListView.requires.get(k));
				}
				if (requireListView.requires.size() >= 10) {
					requireListView.mDataList.add("more");
				}
			}
			requireListView.refreshListViewFinish();
			break;
		case 3:
			if (requireListView.requires != null) {
				for (int i = 0; i < requireListView.requires.size();) {
					// insert before the trailing "more" item
					int position = requireListView.mDataList.size() - 1;
					// size-1 is re-read on each pass, so order is kept: [a, "more"] plus x, y
					// becomes [a, x, "more"] and then [a, x, y, "more"]. This needs a non-empty
					// mDataList.
					requireListView.mDataList.add(position,
							requireListView.requires.get(i));
					i++;
				}
			}
			requireListView.getmoreListViewFinish();
			break;
		}
		requireListView.actionType = 0;
		requireListView.dismissProgress();
	}

	@Override
	public final void onFailure(String paramString) {
		requireListView.actionType = 0;
		requireListView.dismissProgress();
		NotificationsUtil.ToastMessage(requireListView.mContext, paramString);
	}
}
