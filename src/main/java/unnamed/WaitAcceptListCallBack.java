/*
 * Processes a wait-accept list reply: Gson parses the JSON string into RequireListResponse items,
 * which are written into PartGoingWaitacceptListView's shared data list according to its
 * actionType. Values 1 and 2 rebuild the list from scratch, and value 2 first sets footerState.
 * Value 3 inserts the items before the last entry. Each branch calls its own finish method, after
 * which a part_going action broadcast is sent through getApp, actionType returns to 0 and progress
 * is dismissed. A parse error takes the onFailure path instead.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.PartGoingWaitacceptListView;
import com.selmerix.huying.type.RequireListResponse;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.io.PrintStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class WaitAcceptListCallBack extends CallBack {
    final PartGoingWaitacceptListView listView;

    public WaitAcceptListCallBack(PartGoingWaitacceptListView view) {
        this.listView = view;
    }
    @Override
    public final void onSuccess(String response) {
        PrintStream out = System.out;

        Gson gson = new Gson();
        Type type = new WaitAcceptListTypeToken(this).getType();

        ArrayList<RequireListResponse> rList = null;

        try {
            // Only JsonSyntaxException is caught. fromJson can still return null, which every
            // branch below checks for.
            rList = gson.fromJson(response, type);

            // Clearing keyword, title and filterType comes after fromJson, so it runs only when
            // parsing succeeded.
            listView.keyword = null;
            listView.title = null;
            listView.filterType = 0;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            // toString puts the exception class name in front of its message, and that combined
            // text becomes the toast.
            onFailure(e.toString());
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

                    // With 10 or more items a "more" entry is appended. For example, 12 items give
                    // 13 entries, while 4 items give exactly 4.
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
                        // k is recomputed on each pass because the list grows. Starting from [a,
                        // more], x goes in at index 1 to give [a, x, more], then y goes in at
                        // index 2. The list must already hold at least one entry.
                        int k = listView.mDataList.size() - 1;
                        listView.mDataList.add(k, rList.get(i));
                    }
                }

                listView.getmoreListViewFinish();
                break;
            }
        }

        // Sent after every successful parse, for any actionType.
        Intent i = new Intent();
        i.setAction("android.juyuan.action.part_going");
        PartGoingWaitacceptListView.getApp(listView).sendBroadcast(i);

        // The reset comes after the switch has read actionType. Resetting it earlier would let
        // every reply skip all three branches.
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
