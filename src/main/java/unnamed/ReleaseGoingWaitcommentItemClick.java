/*
 * Starts the application detail screen for a single entry on click. The screen class comes from
 * the entry's type: 1 gives RequireApplyViewActivity, 2 ServiceReserveViewActivity and 3
 * EventApplyViewActivity. Every intent puts "my" as 1, "from" as the entry user's id, and both
 * "apply_id" and "id". The listView field is stored but the click reads only the entry.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.EventApplyViewActivity;
import com.selmerix.huying.event.RequireApplyViewActivity;
import com.selmerix.huying.event.ServiceReserveViewActivity;
import com.selmerix.huying.list.ReleaseGoingWaitcommentListView;
import com.selmerix.huying.type.RequireListResponse;

/**
* a listener which named ReleaseGoingWaitcommentItemClick was implements the interface of OnClickListener.
* the main class is ReleaseGoingWaitcommentListView.
* see then ReleaseGoingWaitcommentListView for details.
**/
public final class ReleaseGoingWaitcommentItemClick implements View.OnClickListener
{
    final ReleaseGoingWaitcommentListView listView;
    
    private final RequireListResponse response;

    /**
     * The entry is fixed per listener, so a row can only open the entry it was built with.
     */
    public ReleaseGoingWaitcommentItemClick( ReleaseGoingWaitcommentListView that, RequireListResponse response )
    {
        listView = that;
        
        this.response = response;
    }

    @Override
    public final void onClick( View v )
    {
	    // Only one of the three ifs can match a given type; any other value makes the click do
	    // nothing. Example: type 2 opens ServiceReserveViewActivity with the four extras.
	    if( response.type == 1 )
	    {
		    Intent intent = new Intent();
		    // The extras are the same in all branches; only the activity class differs.
		    intent.putExtra( "my", 1 );
            intent.putExtra( "from", response.user.id );
		    intent.putExtra( "apply_id", response.apply_id );
		    intent.putExtra( "id", response.id );
            intent.setClass(v.getContext(), RequireApplyViewActivity.class);
            // The view's own context launches the screen, so the listener keeps no context of its
            // own.
            v.getContext().startActivity( intent );
	    }
    	
    	if( response.type == 2 )
        {
            Intent intent = new Intent();
            intent.putExtra( "my", 1 );
            intent.putExtra( "from", response.user.id );
            intent.putExtra( "apply_id", response.apply_id );
            intent.putExtra( "id", response.id );
            intent.setClass(v.getContext(), ServiceReserveViewActivity.class);
            v.getContext().startActivity( intent );
        }
    	
    	if( response.type == 3 )
        {
            Intent intent = new Intent();
            intent.putExtra( "my", 1 );
            intent.putExtra( "from", response.user.id );
            intent.putExtra( "apply_id", response.apply_id );
            intent.putExtra( "id", response.id );
            intent.setClass(v.getContext(), EventApplyViewActivity.class);
            v.getContext().startActivity( intent );
        }
    }
}
