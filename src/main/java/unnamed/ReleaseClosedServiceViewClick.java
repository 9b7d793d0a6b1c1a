/*
 * Opens the view screen for one closed entry when its row is clicked. It picks
 * RequireViewActivity, ServiceViewActivity or EventViewActivity from the entry's type and passes
 * the entry's id as the "id" extra. The stored list view plays no part in the click.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.EventViewActivity;
import com.selmerix.huying.event.RequireViewActivity;
import com.selmerix.huying.event.ServiceViewActivity;
import com.selmerix.huying.list.ReleaseClosedServiceListView;
import com.selmerix.huying.type.MyReleaseOverResponse;

/**
* a listener which named ReleaseClosedServiceViewClick was implements the interface of OnClickListener.
* the main class is ReleaseClosedServiceListView.
* see then ReleaseClosedServiceListView for details.
**/
public final class ReleaseClosedServiceViewClick implements View.OnClickListener
{
    final ReleaseClosedServiceListView listView;
    
    private final MyReleaseOverResponse response;

    /**
     * One instance serves one row's entry, because the response is fixed at construction.
     */
    public ReleaseClosedServiceViewClick( ReleaseClosedServiceListView that, MyReleaseOverResponse response )
    {
        listView = that;
        
        this.response = response;
    }

    @Override
    public final void onClick( View v )
    {
	    // Types 1, 2 and 3 each build a fresh Intent, and any other type leaves the click without
	    // effect. Example: type 3 sends the id to EventViewActivity.
	    if( response.type == 1 )
	    {
		    Intent intent = new Intent();
            intent.putExtra( "id", response.id );
            // The context of the clicked view is used both for setClass and for starting the
            // activity.
            intent.setClass(v.getContext(), RequireViewActivity.class);
            v.getContext().startActivity( intent );
	    }
    	
    	if( response.type == 2 )
        {
            Intent intent = new Intent();
            intent.putExtra( "id", response.id );
            intent.setClass(v.getContext(), ServiceViewActivity.class);
            v.getContext().startActivity( intent );
        }
    	
    	if( response.type == 3 )
        {
            Intent intent = new Intent();
            intent.putExtra( "id", response.id );
            intent.setClass(v.getContext(), EventViewActivity.class);
            v.getContext().startActivity( intent );
        }
    }
}
