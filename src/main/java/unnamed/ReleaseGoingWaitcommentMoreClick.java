package unnamed;

import android.view.View;

import com.selmerix.huying.list.ReleaseGoingWaitcommentListView;

/**
* a listener which named ReleaseGoingWaitcommentMoreClick was implements the interface of OnClickListener.
* the main class is ReleaseGoingWaitcommentListView.
* see then ReleaseGoingWaitcommentListView for details.
**/
public final class ReleaseGoingWaitcommentMoreClick implements View.OnClickListener
{
    final ReleaseGoingWaitcommentListView listView;

    public ReleaseGoingWaitcommentMoreClick( ReleaseGoingWaitcommentListView that )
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
