/*
 * Click handler tied to an AddfriendListView; its onClick body is empty, so a click on the bound
 * view changes nothing.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.AddfriendListView;

public final class AddfriendEmptyClickListener implements android.view.View.OnClickListener {
    final AddfriendListView view;

    @Override
    public final void onClick(View view1)
    {
    }

    public AddfriendEmptyClickListener(AddfriendListView viewlist)
    {
        view = viewlist;
    }
}
