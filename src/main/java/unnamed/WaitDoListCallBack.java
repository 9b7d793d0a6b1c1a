/*
 * Applies a wait-do list reply to PartGoingWaitdoListView. Gson parses the JSON string into
 * RequireListResponse items, then the view's actionType chooses the update. Values 1 and 2 replace
 * the data list, with value 2 also setting footerState. Value 3 inserts the items before the final
 * entry. Each branch calls its own finish method on the view. After any successful parse a
 * part_going broadcast is sent, actionType is reset to 0 and progress is dismissed, and a parse
 * error is routed to onFailure.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.PartGoingWaitdoListView;
import com.selmerix.huying.type.RequireListResponse;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.io.PrintStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class WaitDoListCallBack extends CallBack {
    final PartGoingWaitdoListView listView;

    public WaitDoListCallBack(PartGoingWaitdoListView view) {
        this.listView = view;
    }
    @Override
    public final void onSuccess(String response) {
        PrintStream out = System.out;

        Gson gson = new Gson();
        // The token supplies ArrayList<RequireListResponse> as a full generic type, so each
        // element is built as a RequireListResponse.
        Type type = new WaitDoListTypeToken(this).getType();

        ArrayList<RequireListResponse> rList = null;

        try {
            rList = gson.fromJson(response, type);

            // These fields are cleared after fromJson has succeeded, so a syntax error keeps the
            // previous values.
            listView.keyword = null;
            listView.title = null;
            listView.filterType = 0;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            // A fixed message is shown instead of the exception text. The stack trace still goes
            // to the error stream through printStackTrace.
            onFailure("数据解析失败");
            return;
        }

        switch (listView.actionType) {
            case 1: {
                listView.mLVIsList.clear();
                listView.mDataList.clear();

                if (rList != null) {
                    for (int i = 0; i < rList.size(); i++) {
                        listView.mDataList.add(rList.get(i));
                    }

                    // The threshold is 10 items. For example, a reply of 10 gives 11 entries with
                    // "more" last, and a reply of 6 gives 6 entries and no marker.
                    if (rList.size() >= 10) {
                        listView.mDataList.add("more");
                    }
                }

                listView.initListViewFinish();
                break;
            }

            case 2: {
                // Only this branch sets footerState, and it does so before rebuilding the list.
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
                        // The insert index is taken from the current size on every pass, so the
                        // last entry stays last. Starting from [a, more], items x and y go in at 1
                        // and then 2, giving [a, x, y, more]. The list needs at least one entry.
                        int k = listView.mDataList.size() - 1;
                        listView.mDataList.add(k, rList.get(i));
                    }
                }

                listView.getmoreListViewFinish();
                break;
            }
        }

        // Broadcast after every parsed success, for any actionType.
        Intent i = new Intent();
        i.setAction("android.juyuan.action.part_going");
        PartGoingWaitdoListView.getApp(listView).sendBroadcast(i);

        // The switch has to read actionType before this reset. Moving the reset earlier would make
        // every reply miss all three branches.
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
