/*
 * Fills the friend list view from a JSON array reply. Gson parses the reply into an ArrayList of
 * friendList through FriendListTypeToken. The view's actionType then decides whether the rows
 * replace the list (1 or 2) or are appended (3), followed by the matching finish call. Afterwards
 * actionType returns to 0 and progress is dismissed; failure does the same and then toasts the
 * error.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.AddfriendListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.io.PrintStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class FriendListCallBack extends CallBack {
    final AddfriendListView view;

    @Override
    public final void onSuccess(String s)
    {
        PrintStream printstream = System.out;
        Gson gson = new Gson();
        // Gson needs the element type captured by a TypeToken subclass, because ArrayList.class
        // alone would not say the elements are friendList.
        Type type = new FriendListTypeToken(this).getType();
        ArrayList arraylist1;
        try
        {
            arraylist1 = (ArrayList)gson.fromJson(s, type);
        }
        catch(JsonSyntaxException jsonsyntaxexception)
        {
            jsonsyntaxexception.printStackTrace();
            // With a null result, branches 1 and 2 still clear both lists, and every branch still
            // calls its finish method with no new rows.
            arraylist1 = null;
        }
        // 1: initial load, 2: refresh, 3: load more
        switch(view.actionType)
        {
        default:
            break;

        case 1:
            view.mLVIsList.clear();
            view.mDataList.clear();
            if(arraylist1 != null)
            {
                for(int j = 0; j < arraylist1.size(); j++)
                    view.mDataList.add(arraylist1.get(j));

            }
            view.initListViewFinish();
            break;

        case 2:
            view.mLVIsList.clear();
            view.mDataList.clear();
            if(arraylist1 != null)
            {
                for(int i = 0; i < arraylist1.size(); i++)
                    view.mDataList.add(arraylist1.get(i));

            }
            view.refreshListViewFinish();
            break;

        case 3:
            if(arraylist1 != null)
            {
                for(int k = 0; k < arraylist1.size(); k++)
                {
                    // Inserting at the current size appends, so for example 10 held rows plus 5
                    // received ones puts the new rows at indexes 10 to 14, in reply order.
                    int l = view.mDataList.size();
                    (view.mDataList).add(l, arraylist1.get(k));
                }

            }
            view.getmoreListViewFinish();
            break;
        }
        // After the reset, any reply that arrives before actionType is set again falls to default
        // and leaves the list untouched.
        view.actionType = 0;
        view.dismissProgress();
    }

    @Override
    public final void onFailure(String s)
    {
        view.actionType = 0;
        view.dismissProgress();
        NotificationsUtil.ToastMessage(view.mContext, s);
    }

    public FriendListCallBack(AddfriendListView viewlist)
    {
        super();
        view = viewlist;
    }
}
