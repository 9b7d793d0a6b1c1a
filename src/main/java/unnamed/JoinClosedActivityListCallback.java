/*
 * Loads the closed-activity list for JoinClosedActivityListView. The reply is parsed into
 * ClosedCaseResponse objects through JoinClosedActivityListTypeToken and merged into mDataList by
 * actionType: 1 and 2 replace the contents, and 3 inserts before the last entry. A page of 10 or
 * more items gets a trailing "more" marker, and a later page shorter than 10 removes it. Malformed
 * JSON goes to onFailure, so the list stays as it was.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.JoinClosedActivityListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class JoinClosedActivityListCallback extends CallBack {
    final JoinClosedActivityListView activityListView;

    public JoinClosedActivityListCallback(JoinClosedActivityListView view) {
        this.activityListView = view;
    }

    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();
        Type listType = (new JoinClosedActivityListTypeToken(this)).getType();
        ArrayList list = null;

        try {
            list = (ArrayList)gson.fromJson(response, listType);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            // Returning right after onFailure keeps the switch from running, so actionType is
            // reset and progress is dismissed exactly once.
            this.onFailure(e.getMessage());
            return;
        }

        switch(this.activityListView.actionType) {
            case 1:
                this.activityListView.mLVIsList.clear();
                this.activityListView.mDataList.clear();
                if (list != null) {
                    for(int i = 0; i < list.size(); ++i) {
                        this.activityListView.mDataList.add(list.get(i));
                    }

                    // For example, 10 items give 11 entries ending in "more", while 9 items give 9
                    // entries and no marker.
                    if (list.size() >= 10) {
                        this.activityListView.mDataList.add("more");
                    }
                }

                this.activityListView.initListViewFinish();
                break;
            case 2:
                this.activityListView.mLVIsList.clear();
                this.activityListView.mDataList.clear();
                if (list != null) {
                    for(int i = 0; i < list.size(); ++i) {
                        this.activityListView.mDataList.add(list.get(i));
                    }

                    if (list.size() >= 10) {
                        this.activityListView.mDataList.add("more");
                    }
                }

                this.activityListView.refreshListViewFinish();
                break;
            case 3:
                if (list != null) {
                    for(int i = 0; i < list.size(); ++i) {
                        // insert before the trailing "more" entry
                        int insertAt = this.activityListView.mDataList.size() - 1;
                        // With [a, b, "more"] and new [c, d], c goes to index 2 and then d to
                        // index 3, which gives [a, b, c, d, "more"].
                        this.activityListView.mDataList.add(insertAt, list.get(i));
                    }

                    int last = this.activityListView.mDataList.size() - 1;
                    // A page shorter than 10 is treated as the last one, so the marker is dropped:
                    // [a, "more"] plus 4 items becomes [a, c1, c2, c3, c4]. The equals check makes
                    // sure a real item is never removed when there is no marker.
                    if (list.size() < 10 && last >= 0 && "more".equals(this.activityListView.mDataList.get(last))) {
                        this.activityListView.mDataList.remove(last);
                    }
                }

                this.activityListView.getmoreListViewFinish();
        }

        this.activityListView.actionType = 0;
        this.activityListView.dismissProgress();
    }

    @Override
    public final void onFailure(String message) {
        // This runs for request failures and from the parse-error path above; mDataList is left
        // unchanged in both cases.
        this.activityListView.actionType = 0;
        this.activityListView.dismissProgress();
        NotificationsUtil.ToastMessage(this.activityListView.mContext, message);
    }
}
