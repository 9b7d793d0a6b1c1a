/*
 * Deny button for one friend entry. It parses the sender's user_id_from to an int, which throws if
 * the text is not numeric, and passes it to Api.deny. The list view's actionCallBack receives the
 * reply. Unlike accept, it stores no user id on the view.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.list.AddfriendListView;
import com.selmerix.huying.type.friendList;

public final class FriendDenyClickListener implements android.view.View.OnClickListener {
    final AddfriendListView view;
    private final friendList friend;

    @Override
    public final void onClick(View view1)
    {
        Api api = new Api(view.actionCallBack, AddfriendListView.getApp(view));
        api.deny(Integer.parseInt(friend.user_id_from));
    }

    public FriendDenyClickListener(AddfriendListView viewlist, friendList friendlist)
    {
        view = viewlist;
        friend = friendlist;
    }
}
