package unnamed;

import android.view.View;

import com.selmerix.huying.list.ReleaseGoingWaitacceptListView;

/**
* a listener which named ReleaseGoingWaitacceptMoreClick was implements the interface of OnClickListener.
* the main class is ReleaseGoingWaitacceptListView.
* see then ReleaseGoingWaitacceptListView for details.
**/
public final class ReleaseGoingWaitacceptMoreClick implements View.OnClickListener
{
    final ReleaseGoingWaitacceptListView listView;

    public ReleaseGoingWaitacceptMoreClick( ReleaseGoingWaitacceptListView that )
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
