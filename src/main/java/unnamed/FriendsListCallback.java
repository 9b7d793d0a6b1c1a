/*
 * Merges a friend-list reply into FindFriendsListView. The JSON array is parsed as UserInfo
 * through FriendsListTypeToken, and actionType then decides how mDataList changes: 1 and 2 replace
 * the contents and 3 appends at the end. No "more" marker is ever added here. Every successful
 * reply also replaces the view's counts map, resets actionType to 0 and makes emptyView visible.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.FindFriendsListView;
import com.selmerix.huying.type.UserInfo;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public final class FriendsListCallback extends CallBack {
    final FindFriendsListView friendsListView;

    public FriendsListCallback(FindFriendsListView view) {
        this.friendsListView = view;
    }

    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();
        Type listType = (new FriendsListTypeToken(this)).getType();
        // counts gets a fresh empty map before parsing, so any earlier counts are dropped even
        // when this reply fails to parse.
        FindFriendsListView.setCounts(this.friendsListView, new HashMap());
        ArrayList list = null;

        try {
            list = (ArrayList)gson.fromJson(response, listType);
            // The no-results message appears for a null or empty parse; a JsonSyntaxException
            // skips it, leaves list null, and execution still goes on to the switch.
            if (list == null || list.size() == 0) {
                this.friendsListView.showMessage("没有搜索到任何结果！");
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        switch(this.friendsListView.actionType) {
            case 1:
                this.friendsListView.mLVIsList.clear();
                this.friendsListView.mDataList.clear();
                if (list != null) {
                    for(int i = 0; i < list.size(); ++i) {
                        UserInfo userInfo = (UserInfo)list.get(i);
                        this.friendsListView.mDataList.add(userInfo);
                    }
                }

                this.friendsListView.initListViewFinish();
                break;
            case 2:
                this.friendsListView.mLVIsList.clear();
                this.friendsListView.mDataList.clear();
                if (list != null) {
                    for(int i = 0; i < list.size(); ++i) {
                        UserInfo userInfo = (UserInfo)list.get(i);
                        this.friendsListView.mDataList.add(userInfo);
                    }
                }

                String countsLog = "%%%%%%%%%%%%%%%%%%%%%%%%%%%%" + FindFriendsListView.getCounts(this.friendsListView);
                this.friendsListView.refreshListViewFinish();
                break;
            case 3:
                if (list != null) {
                    for(int i = 0; i < list.size(); ++i) {
                        // Inserting at the current size appends, so the new page follows the
                        // existing entries in order.
                        int size = this.friendsListView.mDataList.size();
                        this.friendsListView.mDataList.add(size, list.get(i));
                    }
                }

                this.friendsListView.getmoreListViewFinish();
        }

        this.friendsListView.actionType = 0;
        this.friendsListView.dismissProgress();
        // emptyView is made visible after every successful reply, whether or not any results
        // arrived.
        this.friendsListView.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFailure(String message) {
        // Failure resets actionType and the progress indicator but leaves mDataList and emptyView
        // unchanged.
        this.friendsListView.actionType = 0;
        this.friendsListView.dismissProgress();
        NotificationsUtil.ToastMessage(this.friendsListView.mContext, message);
    }
}
