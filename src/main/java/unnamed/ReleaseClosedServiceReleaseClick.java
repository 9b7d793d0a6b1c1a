/*
 * Opens an edit screen for one closed entry when its view is clicked. The target activity is
 * picked from the entry's type, and the entry's id is passed under the "id" extra. The list view
 * reference is only stored; the entry given to the constructor decides the whole result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.EventReleaseActivity;
import com.selmerix.huying.event.RequireReleaseActivity;
import com.selmerix.huying.event.ServiceReleaseActivity;
import com.selmerix.huying.list.ReleaseClosedServiceListView;
import com.selmerix.huying.type.MyReleaseOverResponse;

/**
* a listener which named ReleaseClosedServiceReleaseClick was implements the interface of OnClickListener.
* the main class is ReleaseClosedServiceListView.
* see then ReleaseClosedServiceListView for details.
**/
public final class ReleaseClosedServiceReleaseClick implements View.OnClickListener
{
    final ReleaseClosedServiceListView listView;
    
    private final MyReleaseOverResponse response;

    /**
     * Each listener holds one entry for its whole life, so every row needs its own instance bound
     * to that row's entry.
     */
    public ReleaseClosedServiceReleaseClick( ReleaseClosedServiceListView that, MyReleaseOverResponse response )
    {
        listView = that;
        
        this.response = response;
    }

    @Override
    public final void onClick( View view )
    {
        // The three checks are separate ifs on one value, so at most one fires, and a type other
        // than 1, 2 or 3 starts nothing. Example: type 2 reaches only the ServiceReleaseActivity
        // branch.
        if( response.type == 1 )
	    {
		    Intent intent = new Intent();
            intent.putExtra( "id", response.id );
            // The clicked view's context both resolves the class and starts the activity, so no
            // context has to be stored.
            intent.setClass(view.getContext(), RequireReleaseActivity.class);
            view.getContext().startActivity( intent );
	    }
    	
        if( response.type == 2 )
        {
            Intent intent = new Intent();
            intent.putExtra( "id", response.id );
            intent.setClass(view.getContext(), ServiceReleaseActivity.class);
            view.getContext().startActivity( intent );
        }

        if( response.type == 3 )
        {
            Intent intent = new Intent();
            intent.putExtra( "id", response.id );
            intent.setClass(view.getContext(), EventReleaseActivity.class);
            view.getContext().startActivity( intent );
        }
    }
}
