/*
 * Click handler that asks the wait-accept list view to start loading more through
 * getmoreListViewStart. It holds only that view.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.PartGoingWaitacceptListView;

public final class WaitAcceptListLoadMoreListener  implements View.OnClickListener{
    final PartGoingWaitacceptListView listView;
    public WaitAcceptListLoadMoreListener(PartGoingWaitacceptListView listView){
        this.listView = listView;
    }

    @Override
    public final void onClick(View v) {
        listView.getmoreListViewStart();
    }
}
