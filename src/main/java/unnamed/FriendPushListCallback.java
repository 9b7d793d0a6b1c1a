/*
 * Handles the server reply for the friend-push list. The JSON array is parsed into SystemResponse
 * objects through FriendPushListTypeToken and merged into FriendPushListView's mDataList according
 * to its actionType: 1 (initial load) and 2 (refresh) replace the contents, and 3 (load more)
 * inserts before the last entry. A page of 10 or more items gets a trailing "more" string marker.
 * Success and failure both end by resetting actionType to 0 and dismissing the progress indicator.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.FriendPushListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class FriendPushListCallback extends CallBack {
    final FriendPushListView pushListView;

    public FriendPushListCallback(FriendPushListView view) {
        this.pushListView = view;
    }

    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();
        Type listType = (new FriendPushListTypeToken(this)).getType();
        ArrayList list = null;

        // Malformed JSON is only logged and list stays null, so action 1 or 2 still clears the
        // list and finishes with it empty.
        try {
            list = (ArrayList)gson.fromJson(response, listType);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        switch(this.pushListView.actionType) {
            case 1:
                this.pushListView.mLVIsList.clear();
                this.pushListView.mDataList.clear();
                if (list != null) {
                    for(int i = 0; i < list.size(); ++i) {
                        this.pushListView.mDataList.add(list.get(i));
                    }

                    // Ten counts as a full page: 10 items give 11 entries ending in "more", while
                    // 9 items give 9 entries and no marker.
                    if (list.size() >= 10) {
                        this.pushListView.mDataList.add("more");
                    }
                }

                this.pushListView.initListViewFinish();
                break;
            case 2:
                this.pushListView.mLVIsList.clear();
                this.pushListView.mDataList.clear();
                if (list != null) {
                    for(int i = 0; i < list.size(); ++i) {
                        this.pushListView.mDataList.add(list.get(i));
                    }

                    if (list.size() >= 10) {
                        this.pushListView.mDataList.add("more");
                    }
                }

                this.pushListView.refreshListViewFinish();
                break;
            case 3:
                if (list != null) {
                    for(int i = 0; i < list.size(); ++i) {
                        // insert before the trailing "more" entry
                        int insertAt = this.pushListView.mDataList.size() - 1;
                        // Each item goes at size-1, so order is kept: with [a, b, "more"] and new
                        // [c, d], c lands at index 2 and d at 3, which gives [a, b, c, d, "more"].
                        this.pushListView.mDataList.add(insertAt, list.get(i));
                    }
                }

                this.pushListView.getmoreListViewFinish();
        }

        // Any actionType other than 1, 2 or 3 skips the merge but still reaches this reset and the
        // dismissal.
        this.pushListView.actionType = 0;
        this.pushListView.dismissProgress();
    }

    @Override
    public final void onFailure(String message) {
        // Failure resets the same state as success but leaves mDataList untouched, then shows the
        // message as a toast.
        this.pushListView.actionType = 0;
        this.pushListView.dismissProgress();
        NotificationsUtil.ToastMessage(this.pushListView.mContext, message);
    }
}
