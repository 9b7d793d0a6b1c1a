/*
 * Turns a wait-comment list reply into entries of PartGoingWaitcommentListView's shared data list.
 * Gson parses the JSON string into RequireListResponse items, and the view's actionType decides
 * how they are used. Values 1 and 2 clear and refill the list, with value 2 also setting
 * footerState. Value 3 inserts the items ahead of the last entry. Each branch ends in its matching
 * finish call on the view. A part_going broadcast, an actionType reset to 0 and progress dismissal
 * follow, while a parse error goes to onFailure, which also resets and dismisses.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.PartGoingWaitcommentListView;
import com.selmerix.huying.type.RequireListResponse;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.io.PrintStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class WaitCommentListCallBack extends CallBack {
    final PartGoingWaitcommentListView listView;
    public WaitCommentListCallBack(PartGoingWaitcommentListView view) {
        listView = view;
    }
    @Override
    public final void onSuccess(String response) {
        PrintStream out = System.out;

        Gson gson = new Gson();
        // A plain ArrayList.class would lose the element type, so the token's generic type is
        // passed to Gson instead.
        Type type = new WaitCommentListTypeToken(this).getType();

        ArrayList<RequireListResponse> rList = null;

        try {
            rList = gson.fromJson(response, type);

            // These fields are reset only when parsing succeeds. A JsonSyntaxException leaves them
            // as they were.
            listView.keyword = null;
            listView.title = null;
            listView.filterType = 0;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            // The toast shows the exception's toString, which includes its class name as well as
            // its message.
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

                    // A "more" entry is appended only when the reply has 10 or more items. For
                    // example, 15 items give 16 entries ending in "more", and 3 items give 3
                    // entries.
                    if (rList.size() >= 10) {
                        listView.mDataList.add("more");
                    }
                }

                listView.initListViewFinish();
                break;
            }

            case 2: {
                // footerState is set before the list is cleared and refilled. Only this branch
                // touches it.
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
                        // Inserting at size - 1 keeps the former last entry at the end. Starting
                        // from [a, b, more], adding x gives [a, b, x, more], and the next item
                        // goes in at index 3. The list must not be empty.
                        int k = listView.mDataList.size() - 1;
                        listView.mDataList.add(k, rList.get(i));
                    }
                }

                listView.getmoreListViewFinish();
                break;
            }
        }

        // Broadcast after every successful parse, whatever the actionType was.
        Intent i = new Intent();
        i.setAction("android.juyuan.action.part_going");
        PartGoingWaitcommentListView.getApp(listView).sendBroadcast(i);

        // actionType is reset only after the switch has used it. Resetting it first would send
        // every reply past all the branches.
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
