/*
 * Turns a JSON list reply into rows of a JoinClosedServiceListView. onSuccess parses the body into
 * ClosedCaseResponse items, applies them to the view's mDataList according to the view's
 * actionType, then calls the matching finish method. A page of 10 or more items counts as full and
 * gets a trailing "more" string entry, and a short load-more page removes that entry again. A
 * parse error is passed to onFailure. Both methods end by setting actionType to 0 and dismissing
 * the progress display, so each path leaves the view idle.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.JoinClosedServiceListView;
import com.selmerix.huying.type.ClosedCaseResponse;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.io.PrintStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class JoinClosedServiceListCallback extends CallBack
{
	final JoinClosedServiceListView listView;
	
	public JoinClosedServiceListCallback(JoinClosedServiceListView lv)
	{
		this.listView = lv;
	}
	
	@Override
    public final void onSuccess(String result)
    {
		PrintStream out = System.out;
        String json = result;
        Gson gson = new Gson();
        // The TypeToken subclass carries the ArrayList<ClosedCaseResponse> generic type, which a
        // plain ArrayList.class would lose to erasure.
        Type type = new ClosedCaseListTypeToken(this).getType();
        // A parse error is reported through onFailure and leaves the shown list untouched.
        ArrayList<ClosedCaseResponse> rList = null;
        try
        {
            rList = gson.fromJson(json, type);
        }
        catch (JsonSyntaxException e)
        {
            e.printStackTrace();
            onFailure(e.toString());
            return;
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
                    
                    // 10 or more items means a full page, so a "more" string is appended after
                    // them; e.g. 10 items give 11 entries, while 9 items give 9 and no marker.
                    if (rList.size() >= 10)
					{
						listView.mDataList.add("more");
					}
                }
                listView.initListViewFinish();
            }
            break;
            case 2:
            {
                // Refresh rebuilds the list exactly as init does but reports through
                // refreshListViewFinish.
                listView.mLVIsList.clear();
                listView.mDataList.clear();
                if (rList != null)
                {
                    for (int i = 0; i < rList.size(); i++)
                    {
                        listView.mDataList.add(rList.get(i));
                    }
                    if (rList.size() >= 10)
					{
						listView.mDataList.add("more");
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
                    	// Each item goes in at size()-1, just ahead of the current last entry, so
                    	// a trailing "more" stays last; e.g. with 11 entries ending in "more", the
                    	// first new item lands at index 10 and "more" moves to 11.
                    	int index = listView.mDataList.size() - 1;
                        listView.mDataList.add(index, rList.get(i));
                    }

                    int last = listView.mDataList.size() - 1;
                    // Fewer than 10 new items marks the last page, so the trailing marker is
                    // dropped; the last >= 0 and "more".equals checks make sure only that marker,
                    // never a real item, is removed.
                    if (rList.size() < 10 && last >= 0 && "more".equals(listView.mDataList.get(last))) {
                        listView.mDataList.remove(last);
                    }
                }
                listView.getmoreListViewFinish();
            }
            break;
            default:
                break;
        }
        // Reset after the reply is applied so a later reply arriving with no new action set falls
        // into the default branch and leaves the list alone.
        listView.actionType = 0;
        listView.dismissProgress();
    }

    @Override
    public final void onFailure(String errMsg)
    {
    	// Repeats the tail of onSuccess so a failed request also leaves actionType at 0 and the
    	// progress display hidden before the toast is shown.
    	listView.actionType = 0;
    	listView.dismissProgress();
        NotificationsUtil.ToastMessage(listView.mContext, errMsg);
    }
}
