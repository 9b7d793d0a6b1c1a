/*
 * Loads a JSON array reply into an AddfriendListViewextends. Gson parses it into an ArrayList of
 * TestType through ListTypeToken. The view's actionType then chooses one of three paths: replace
 * and call initListViewFinish (1), replace and call refreshListViewFinish (2), or append and call
 * getmoreListViewFinish (3). Whatever the branch, actionType goes back to 0 and progress is
 * dismissed; a failure does the same before toasting the error text.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.AddfriendListViewextends;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.io.PrintStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ListLoadCallBack extends CallBack {
    final AddfriendListViewextends viewextends;

    @Override
    public final void onSuccess(String s)
    {
        PrintStream printstream = System.out;
        Gson gson = new Gson();
        Type type = new ListTypeToken(this).getType();
        ArrayList arraylist1;
        try
        {
            // The raw cast relies on the TypeToken for element types; the elements are TestType
            // objects.
            arraylist1 = (ArrayList)gson.fromJson(s, type);
        }
        catch(JsonSyntaxException jsonsyntaxexception)
        {
            jsonsyntaxexception.printStackTrace();
            // With null, branches 1 and 2 still empty both lists, and every branch still calls its
            // finish method, so the view always ends the pending load even if parsing fails.
            arraylist1 = null;
        }
        // 1: initial load, 2: refresh, 3: load more
        switch(viewextends.actionType)
        {
        default:
            break;

        case 1:
            // A full reload clears mLVIsList along with mDataList; an append (case 3) leaves both
            // lists as they are.
            viewextends.mLVIsList.clear();
            viewextends.mDataList.clear();
            if(arraylist1 != null)
            {
                for(int j = 0; j < arraylist1.size(); j++)
                    viewextends.mDataList.add(arraylist1.get(j));

            }
            viewextends.initListViewFinish();
            break;

        case 2:
            viewextends.mLVIsList.clear();
            viewextends.mDataList.clear();
            if(arraylist1 != null)
            {
                for(int i = 0; i < arraylist1.size(); i++)
                    viewextends.mDataList.add(arraylist1.get(i));

            }
            viewextends.refreshListViewFinish();
            break;

        case 3:
            if(arraylist1 != null)
            {
                for(int k = 0; k < arraylist1.size(); k++)
                {
                    // Adding at the current size appends: for example, with 10 rows held and 5
                    // received, the new rows land at indexes 10 to 14 in reply order.
                    int l = viewextends.mDataList.size();
                    (viewextends.mDataList).add(l, arraylist1.get(k));
                }

            }
            viewextends.getmoreListViewFinish();
            break;
        }
        // Any value other than 1 to 3, including this reset 0, goes to default and leaves the list
        // unchanged.
        viewextends.actionType = 0;
        viewextends.dismissProgress();
    }

    @Override
    public final void onFailure(String s)
    {
        viewextends.actionType = 0;
        viewextends.dismissProgress();
        NotificationsUtil.ToastMessage(viewextends.mContext, s);
    }

    public ListLoadCallBack(AddfriendListViewextends viewlistextends)
    {
        super();
        viewextends = viewlistextends;
    }
}
