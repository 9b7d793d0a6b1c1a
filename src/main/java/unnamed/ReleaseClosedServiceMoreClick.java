package unnamed;

import android.view.View;

import com.selmerix.huying.list.ReleaseClosedServiceListView;

/**
* a listener which named ReleaseClosedServiceMoreClick was implements the interface of OnClickListener.
* the main class is ReleaseClosedServiceListView.
* see then ReleaseClosedServiceListView for details.
**/
public final class ReleaseClosedServiceMoreClick implements View.OnClickListener
{
    final ReleaseClosedServiceListView listView;

    public ReleaseClosedServiceMoreClick( ReleaseClosedServiceListView that )
    {
        listView = that;
    }

    @Override
    public final void onClick( View view )
    {
        // Paging is handled by the list view; this listener only forwards the tap to its get-more
        // start step.
        listView.getmoreListViewStart();
    }
}
