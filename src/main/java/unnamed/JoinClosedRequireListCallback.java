/*
 * Loads the closed-requirement list for JoinClosedRequireListView. The JSON reply becomes
 * ClosedCaseResponse objects through JoinClosedRequireListTypeToken and is merged into mDataList
 * by actionType: 1 and 2 rebuild the list, and 3 inserts each item before the last entry. Pages of
 * 10 or more gain a trailing "more" marker, and a short load-more page removes it. A parse error
 * is handed to onFailure and the list is not touched.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.JoinClosedRequireListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class JoinClosedRequireListCallback extends CallBack {
    final JoinClosedRequireListView requireListView;

    public JoinClosedRequireListCallback(JoinClosedRequireListView view) {
        this.requireListView = view;
    }

    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();
        Type listType = (new JoinClosedRequireListTypeToken(this)).getType();
        ArrayList list = null;

        try {
            list = (ArrayList)gson.fromJson(response, listType);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            // The early return keeps the switch from running, so the state reset and the progress
            // dismissal happen only once, inside onFailure.
            onFailure(e.getMessage());
            return;
        }

        switch(this.requireListView.actionType) {
            case 1:
                this.requireListView.mLVIsList.clear();
                this.requireListView.mDataList.clear();
                if (list != null) {
                    for(int i = 0; i < list.size(); ++i) {
                        this.requireListView.mDataList.add(list.get(i));
                    }

                    // For example, 12 items give 13 entries with "more" last, while 7 items give 7
                    // entries and no marker.
                    if (list.size() >= 10) {
                        this.requireListView.mDataList.add("more");
                    }
                }

                this.requireListView.initListViewFinish();
                break;
            case 2:
                this.requireListView.mLVIsList.clear();
                this.requireListView.mDataList.clear();
                if (list != null) {
                    for(int i = 0; i < list.size(); ++i) {
                        this.requireListView.mDataList.add(list.get(i));
                    }

                    if (list.size() >= 10) {
                        this.requireListView.mDataList.add("more");
                    }
                }

                this.requireListView.refreshListViewFinish();
                break;
            case 3:
                if (list != null) {
                    for(int i = 0; i < list.size(); ++i) {
                        // insert before the trailing "more" entry
                        int insertAt = this.requireListView.mDataList.size() - 1;
                        // Inserting at size-1 each time keeps arrival order: [x, "more"] with new
                        // [y, z] becomes [x, y, "more"] and then [x, y, z, "more"].
                        this.requireListView.mDataList.add(insertAt, list.get(i));
                    }

                    int last = this.requireListView.mDataList.size() - 1;
                    // Fewer than 10 new items is taken as the final page, so a trailing "more" is
                    // removed; checking with equals avoids deleting a real item when no marker is
                    // present.
                    if (list.size() < 10 && last >= 0 && "more".equals(this.requireListView.mDataList.get(last))) {
                        this.requireListView.mDataList.remove(last);
                    }
                }

                this.requireListView.getmoreListViewFinish();
        }

        this.requireListView.actionType = 0;
        this.requireListView.dismissProgress();
    }

    @Override
    public final void onFailure(String message) {
        // Shared by request failures and the parse-error path; mDataList keeps its current
        // contents.
        this.requireListView.actionType = 0;
        this.requireListView.dismissProgress();
        NotificationsUtil.ToastMessage(this.requireListView.mContext, message);
    }
}
