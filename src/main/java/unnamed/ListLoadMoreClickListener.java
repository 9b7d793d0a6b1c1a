/*
 * Passes a click to getmoreListViewStart on its AddfriendListViewextends. ListLoadCallBack calls
 * the matching getmoreListViewFinish when the view's actionType is 3.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.AddfriendListViewextends;

public final class ListLoadMoreClickListener implements android.view.View.OnClickListener {
    final AddfriendListViewextends viewextends;

    @Override
    public final void onClick(View view)
    {
        viewextends.getmoreListViewStart();
    }

    public ListLoadMoreClickListener(AddfriendListViewextends viewlistextends)
    {
        viewextends = viewlistextends;
    }
}
