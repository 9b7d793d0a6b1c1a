package unnamed;

import android.view.View;

import com.selmerix.huying.list.ReleaseGoingWaitfinishListView;

/**
* a listener which named ReleaseGoingWaitfinishMoreClick was implements the interface of OnClickListener.
* the main class is ReleaseGoingWaitfinishListView.
* see then ReleaseGoingWaitfinishListView for details.
**/
public final class ReleaseGoingWaitfinishMoreClick implements View.OnClickListener
{
    final ReleaseGoingWaitfinishListView listView;

    public ReleaseGoingWaitfinishMoreClick( ReleaseGoingWaitfinishListView that )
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
