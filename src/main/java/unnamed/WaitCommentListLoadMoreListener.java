/*
 * Click handler that calls getmoreListViewStart on the wait-comment list view it was given, and
 * does nothing else.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.PartGoingWaitcommentListView;

public final class WaitCommentListLoadMoreListener  implements View.OnClickListener{
    final PartGoingWaitcommentListView listView;
    public WaitCommentListLoadMoreListener(PartGoingWaitcommentListView listView){
        this.listView = listView;
    }

    @Override
    public final void onClick(View v) {
        listView.getmoreListViewStart();
    }
}
