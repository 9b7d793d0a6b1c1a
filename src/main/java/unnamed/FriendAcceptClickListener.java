/*
 * Accept button for one friend entry. It stores the sender's user_id_from on the view, which
 * FriendAcceptCallBack reads back with getCurrentUserId. It then calls Api.add with that id, and
 * the view's loadCallBack receives the reply.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.list.AddfriendListView;
import com.selmerix.huying.type.friendList;

public final class FriendAcceptClickListener implements android.view.View.OnClickListener {
    final AddfriendListView view;
    private final friendList friend;

    @Override
    public final void onClick(View view1)
    {
        AddfriendListView.setCurrentUserId(view, friend.user_id_from);
        Api api = new Api(view.loadCallBack, AddfriendListView.getApp(view));
        // Integer.parseInt throws NumberFormatException if user_id_from is not a decimal integer.
        api.add(Integer.parseInt(friend.user_id_from));
    }

    public FriendAcceptClickListener(AddfriendListView viewlist, friendList friendlist)
    {
        view = viewlist;
        friend = friendlist;
    }
}
