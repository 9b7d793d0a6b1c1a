package unnamed;

import android.view.View;

import com.selmerix.huying.list.ReleaseGoingWaitdoListView;

/**
* a listener which named ReleaseGoingWaitdoMoreClick was implements the interface of OnClickListener.
* the main class is ReleaseGoingWaitdoListView.
* see then ReleaseGoingWaitdoListView for details.
**/
public final class ReleaseGoingWaitdoMoreClick implements View.OnClickListener
{
    final ReleaseGoingWaitdoListView listView;

    public ReleaseGoingWaitdoMoreClick( ReleaseGoingWaitdoListView that )
    {
        listView = that;
    }

    @Override
    public final void onClick( View view )
    {
        // Paging lives in the list view; this listener only forwards the tap to its get-more start
        // step.
        listView.getmoreListViewStart();
    }
}
