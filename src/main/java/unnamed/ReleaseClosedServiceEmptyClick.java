package unnamed;

import android.view.View;

import com.selmerix.huying.list.ReleaseClosedServiceListView;

/**
* a listener which named ReleaseClosedServiceEmptyClick was implements the interface of OnClickListener.
* the main class is ReleaseClosedServiceListView.
* see then ReleaseClosedServiceListView for details.
**/
public final class ReleaseClosedServiceEmptyClick implements View.OnClickListener
{
    final ReleaseClosedServiceListView listView;

    /**
     * Keeps the owning list view so the click handler can reach it; nothing else is stored.
     */
    public ReleaseClosedServiceEmptyClick( ReleaseClosedServiceListView that )
    {
        listView = that;
    }

    @Override
    public final void onClick( View view )
    {

    }
}
