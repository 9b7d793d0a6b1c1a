/*
 * Applies a JSON reply to a MsgSingleListView. onSuccess parses the body into TestType items and
 * uses the view's actionType to pick a case: 1 and 2 clear and refill mDataList, while 3 appends
 * to it. Then it calls the matching finish method, resets actionType to 0 and dismisses progress.
 * No "more" entry is ever added here. A parse error is only printed, and the switch runs with a
 * null list. onFailure performs the same reset and shows the message as a toast.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.MsgSingleListView;
import com.selmerix.huying.type.TestType;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.io.PrintStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class MsgSingleListCallback extends CallBack
{
	final MsgSingleListView listView;
	
	public MsgSingleListCallback(MsgSingleListView lv)
	{
		this.listView = lv;
	}
	
	@Override
    public final void onSuccess(String result)
    {
		PrintStream out = System.out;
        String json = result;
        Gson gson = new Gson();
        // The TypeToken subclass carries the ArrayList<TestType> type argument that fromJson
        // needs.
        Type type = new MsgSingleListTypeToken(this).getType();
        // Left null on a parse error, so init and refresh then show an empty list and load more
        // changes nothing.
        ArrayList<TestType> rList = null;
        try
        {
            rList = gson.fromJson(json, type);
        }
        catch (JsonSyntaxException e)
        {
            e.printStackTrace();
        }

        // action types: 1 = init, 2 = refresh, 3 = load more
        switch (listView.actionType)
        {

            case 1:
            {
                listView.mLVIsList.clear();
                listView.mDataList.clear();
                if (rList != null)
                {
                    for (int i = 0; i < rList.size(); i++)
                    {
                        listView.mDataList.add(rList.get(i));
                    }
                }
                listView.initListViewFinish();
            }
            break;
            case 2:
            {
                listView.mLVIsList.clear();
                listView.mDataList.clear();
                if (rList != null)
                {
                    for (int i = 0; i < rList.size(); i++)
                    {
                        listView.mDataList.add(rList.get(i));
                    }
                }
                listView.refreshListViewFinish();
            }
            break;
            case 3:
            {
                if (rList != null)
                {
                    for (int i = 0; i < rList.size(); i++)
                    {
                    	// Index is size(), so add(index, item) appends at the end; e.g. 5 entries
                    	// plus 3 new items gives indexes 5, 6 and 7.
                    	int index = listView.mDataList.size();
                        listView.mDataList.add(index, rList.get(i));
                    }
                }
                listView.getmoreListViewFinish();
            }
            break;
            default:
                break;
        }
        // Cleared after every reply so a later reply with no new action set hits the default
        // branch.
        listView.actionType = 0;
        listView.dismissProgress();
    }

    @Override
    public final void onFailure(String errMsg)
    {
    	listView.actionType = 0;
    	listView.dismissProgress();
        NotificationsUtil.ToastMessage(listView.mContext, errMsg);
    }
}
