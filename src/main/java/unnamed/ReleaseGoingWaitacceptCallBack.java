/*
 * Handles the server reply for the list by decoding the JSON text into RequireListResponse items.
 * It then fills, refreshes or extends the list view's mDataList according to listView.actionType
 * and calls the matching finish method. After that it sends the
 * "android.juyuan.action.release_going" broadcast, sets actionType back to 0 and hides the
 * progress. A decode error or a reported failure goes through onFailure, which does the same reset
 * and shows the text as a toast. Because actionType is read and then reset here, it has to be set
 * before each request for any rows to change.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.ReleaseGoingWaitacceptListView;
import com.selmerix.huying.type.RequireListResponse;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;

import java.io.PrintStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
* a listener which named ReleaseGoingWaitacceptCallBack was extends the class of CallBack.
* the main class is ReleaseGoingWaitacceptListView.
* see then ReleaseGoingWaitacceptListView for details.
**/
public final class ReleaseGoingWaitacceptCallBack extends CallBack
{
    final ReleaseGoingWaitacceptListView listView;

    public ReleaseGoingWaitacceptCallBack( ReleaseGoingWaitacceptListView that )
    {
        listView = that;
    }

    @Override
    public final void onSuccess(String t)
    {
	    ArrayList<RequireListResponse> response = null;
    	
        PrintStream out = System.out;

        Gson gson = new Gson();
	    // The TypeToken subclass keeps the element type; with a bare ArrayList class Gson would
	    // decode each element as a map.
	    Type type = new RequireWaitacceptListType( this ).getType();
	    
        try
        {
            // An empty body decodes to null, which the branches below treat as zero rows. The
            // search fields are cleared only after a decode succeeds.
            response = gson.fromJson( t, type );

            listView.keyword = null;
            listView.extraText = null;
            listView.extraCount = 0;
        }
        catch (JsonSyntaxException e)
        {
            e.printStackTrace();
            // The error reuses onFailure's cleanup, and the return skips the row update and the
            // broadcast. e.toString() gives the exception class together with its message.
            onFailure( e.toString() );
            return;
        }

        switch (listView.actionType)
        {
            case 1:
                listView.mLVIsList.clear();
                listView.mDataList.clear();

                if( response != null )
                {
                    for(int i = 0; i < response.size(); i ++)
                    {
                        listView.mDataList.add(response.get(i));
                    }

                    // +more row.
                    if( response.size() >= 10 )
                    {
                        // The "more" marker row is added only when a page holds 10 or more items.
                        // Example: 10 items give 11 rows, while 9 items give 9 rows and no marker.
                        listView.mDataList.add( "more" );
                    }
                }

                listView.initListViewFinish();
                break;
            case 2:
                // Only the refresh branch resets moreShownCount to 1; the first load leaves it
                // unchanged.
                listView.moreShownCount = 1;
                listView.mLVIsList.clear();
                listView.mDataList.clear();

                if( response != null )
                {
                    for(int i = 0; i < response.size(); i ++)
                    {
                        listView.mDataList.add(response.get(i));
                    }

                    // +more row.
                    if( response.size() >= 10 )
                    {
                        listView.mDataList.add( "more" );
                    }
                }

                listView.refreshListViewFinish();
                break;
            case 3:
                if( response != null )
                {
                    // Each item goes in at size() - 1, so the last row stays last. Example: 10
                    // items plus "more" (11 rows) take a page of 3 at indexes 10, 11 and 12, which
                    // leaves "more" at index 13.
                    for(int i = 0; i < response.size(); i ++)
                    {
                        // insert before the last row.
                        listView.mDataList.add( listView.mDataList.size() - 1, response.get(i) );
                    }
                }

                listView.getmoreListViewFinish();
                break;
            default:
                break;
        }
	    
        Intent intent = new Intent();
		// The broadcast is sent after every decoded reply, even when actionType is 0 and no rows
		// changed.
		intent.setAction( "android.juyuan.action.release_going" );
        
        ReleaseGoingWaitacceptListView.getApp( listView ).sendBroadcast(intent);

        // The reset comes after the finish call, so a reply that arrives without a new request
        // leaves the rows alone.
        listView.actionType = 0;
        listView.dismissProgress();
    }

    @Override
    public final void onFailure(String t)
    {
        // The state is reset before the toast; the list view's mContext supplies the context for
        // the message.
        listView.actionType = 0;
        listView.dismissProgress();

        NotificationsUtil.ToastMessage( listView.mContext, t );
    }
}
