/*
 * Click handler bound to an AddfriendListViewextends; its onClick body is empty, so a click on the
 * bound view has no effect.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.AddfriendListViewextends;

public final class ListEmptyClickListener implements android.view.View.OnClickListener {
    final AddfriendListViewextends viewextends;

    @Override
    public final void onClick(View view)
    {
    }

    public ListEmptyClickListener(AddfriendListViewextends viewlistextends)
    {
        viewextends = viewlistextends;
    }
}
