/*
 * Handles a finished-list reply by parsing the JSON string with Gson into RequireListResponse
 * items and writing them into the shared state of PartClosedFinishedListView. The view's
 * actionType picks the branch. Values 1 and 2 rebuild the data list, and value 2 also sets
 * footerState first. Value 3 inserts the new items before the last entry. Each branch ends in its
 * own finish call on the view, and every path, including onFailure, resets actionType to 0 and
 * dismisses the progress indicator.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.PartClosedFinishedListView;
import com.selmerix.huying.type.RequireListResponse;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.io.PrintStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class FinishedListCallBack extends CallBack {
    final PartClosedFinishedListView listView;
    public FinishedListCallBack(PartClosedFinishedListView view) {
        listView = view;
    }
    
    @Override
    public final void onSuccess(String response) {
        PrintStream out = System.out;

        Gson gson = new Gson();
        // The token carries the full ArrayList<RequireListResponse> type, so Gson builds typed
        // elements rather than generic maps.
        Type type = new FinishedListTypeToken(this).getType();

        ArrayList<RequireListResponse> rList = null;

        try {
            rList = gson.fromJson(response, type);

            // These search fields are cleared only after fromJson returns, so a parse error leaves
            // them unchanged.
            listView.keyword = null;
            listView.title = null;
            listView.filterType = 0;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            onFailure(e.getMessage());
            return;
        }

        // actionType must still hold the request's value at this point, because it is reset to 0
        // only after the switch.
        switch (listView.actionType) {
            case 1: {
                listView.mLVIsList.clear();
                listView.mDataList.clear();

                if (rList != null) {
                    for (int i = 0; i < rList.size(); i++) {
                        listView.mDataList.add(rList.get(i));
                    }

                    // The "more" entry is added when the reply has at least 10 items. For example,
                    // 10 items give 11 entries ending in "more", while 9 items give 9 entries and
                    // no marker.
                    if (rList.size() >= 10) {
                        listView.mDataList.add("more");
                    }
                }

                listView.initListViewFinish();
                break;
            }

            case 2: {
                listView.footerState = 1;
                listView.mLVIsList.clear();
                listView.mDataList.clear();

                if (rList != null) {
                    for (int i = 0; i < rList.size(); i++) {
                        listView.mDataList.add(rList.get(i));
                    }

                    if (rList.size() >= 10) {
                        listView.mDataList.add("more");
                    }
                }

                listView.refreshListViewFinish();
                break;
            }

            case 3: {
                if (rList != null) {
                    for (int i = 0; i < rList.size(); i++) {
                        // Each item is inserted just before the current last entry, so a trailing
                        // "more" stays at the end. For example, [a, b, more] plus x, y becomes [a,
                        // b, x, more] and then [a, b, x, y, more]. This requires a non-empty list.
                        int k = listView.mDataList.size() - 1;
                        listView.mDataList.add(k, rList.get(i));
                    }
                }

                listView.getmoreListViewFinish();
                break;
            }
        }

        listView.actionType = 0;
        listView.dismissProgress();
    }

    @Override
    public final void onFailure(String response) {
        listView.actionType = 0;
        listView.dismissProgress();

        NotificationsUtil.ToastMessage(listView.mContext, response);
    }
}
