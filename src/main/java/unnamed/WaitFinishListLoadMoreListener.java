/*
 * Click handler for the wait-finish list that simply calls the view's getmoreListViewStart.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.PartGoingWaitfinishListView;

public final class WaitFinishListLoadMoreListener  implements View.OnClickListener{
    final PartGoingWaitfinishListView listView;
    public WaitFinishListLoadMoreListener(PartGoingWaitfinishListView listView){
        this.listView = listView;
    }

    @Override
    public final void onClick(View v) {
        listView.getmoreListViewStart();
    }
}
