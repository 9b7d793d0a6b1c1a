/*
 * Click handler that passes the click on to the wait-do list view's getmoreListViewStart.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.PartGoingWaitdoListView;

public final class WaitDoListLoadMoreListener  implements View.OnClickListener{
    final PartGoingWaitdoListView listView;
    public WaitDoListLoadMoreListener(PartGoingWaitdoListView listView){
        this.listView = listView;
    }

    @Override
    public final void onClick(View v) {
        listView.getmoreListViewStart();
    }
}
