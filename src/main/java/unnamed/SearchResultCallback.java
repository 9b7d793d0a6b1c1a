/*
 * Merges a search reply into FindFriendsListView_search. The JSON array is parsed as UserInfo
 * through SearchResultTypeToken, and actionType then decides the update: 1 and 2 replace
 * mDataList, and 3 appends at the end with no "more" marker. Every successful reply also replaces
 * the counts map, resets actionType to 0 and shows emptyView.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.FindFriendsListView_search;
import com.selmerix.huying.type.UserInfo;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public final class SearchResultCallback extends CallBack {
    final FindFriendsListView_search searchListView;

    public SearchResultCallback(FindFriendsListView_search view) {
        this.searchListView = view;
    }

    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();
        Type listType = (new SearchResultTypeToken(this)).getType();
        // counts is replaced with an empty map before parsing, so a reply that fails to parse
        // still clears the old counts.
        FindFriendsListView_search.setCounts(this.searchListView, new HashMap());
        ArrayList list = null;

        try {
            // A JsonSyntaxException is only logged and list stays null, so actions 1 and 2 still
            // clear the list and finish with it empty.
            list = (ArrayList)gson.fromJson(response, listType);
            if (list != null) {
                list.size();
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        switch(this.searchListView.actionType) {
            case 1:
                this.searchListView.mLVIsList.clear();
                this.searchListView.mDataList.clear();
                if (list != null) {
                    for(int i = 0; i < list.size(); ++i) {
                        UserInfo userInfo = (UserInfo)list.get(i);
                        this.searchListView.mDataList.add(userInfo);
                    }
                }

                this.searchListView.initListViewFinish();
                break;
            case 2:
                this.searchListView.mLVIsList.clear();
                this.searchListView.mDataList.clear();
                if (list != null) {
                    for(int i = 0; i < list.size(); ++i) {
                        UserInfo userInfo = (UserInfo)list.get(i);
                        this.searchListView.mDataList.add(userInfo);
                    }
                }

                String countsLog = "%%%%%%%%%%%%%%%%%%%%%%%%%%%%" + FindFriendsListView_search.getCounts(this.searchListView);
                this.searchListView.refreshListViewFinish();
                break;
            case 3:
                if (list != null) {
                    for(int i = 0; i < list.size(); ++i) {
                        // Inserting at the current size appends, keeping the new items after the
                        // existing ones in arrival order.
                        int size = this.searchListView.mDataList.size();
                        this.searchListView.mDataList.add(size, list.get(i));
                    }
                }

                this.searchListView.getmoreListViewFinish();
        }

        this.searchListView.actionType = 0;
        this.searchListView.dismissProgress();
        // emptyView becomes visible after every successful reply, even when results were found.
        this.searchListView.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFailure(String message) {
        // Failure resets actionType and the progress indicator but leaves mDataList and emptyView
        // as they were.
        this.searchListView.actionType = 0;
        this.searchListView.dismissProgress();
        NotificationsUtil.ToastMessage(this.searchListView.mContext, message);
    }
}
