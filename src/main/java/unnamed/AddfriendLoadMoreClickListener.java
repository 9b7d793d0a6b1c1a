/*
 * Hands a click on to the list view's getmoreListViewStart. FriendListCallBack later calls
 * getmoreListViewFinish on the same view when its actionType is 3.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.AddfriendListView;

public final class AddfriendLoadMoreClickListener implements android.view.View.OnClickListener {
    final AddfriendListView view;

    @Override
    public final void onClick(View view1)
    {
        view.getmoreListViewStart();
    }

    public AddfriendLoadMoreClickListener(AddfriendListView viewlist)
    {
        view = viewlist;
    }
}
