/*
 * Click handler that passes control to the finished list view's getmoreListViewStart. It keeps no
 * state beyond that view.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.PartClosedFinishedListView;

public final class FinishedListLoadMoreListener implements View.OnClickListener{
    final PartClosedFinishedListView listView;
    public FinishedListLoadMoreListener(PartClosedFinishedListView listView){
        this.listView = listView;
    }
    
    @Override
    public final void onClick(View v) {
        listView.getmoreListViewStart();
    }
}
