/*
 * Opens the profile of the user behind a friend entry. User type 1 starts BusinessViewActivity and
 * any other type starts UserViewActivity. Both are launched from the list view's activity with the
 * user's id under the "u_id" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.BusinessViewActivity;
import com.selmerix.huying.list.AddfriendListView;
import com.selmerix.huying.type.friendList;
import com.selmerix.huying.user.UserViewActivity;

public final class FriendItemClickListener implements android.view.View.OnClickListener {
    final AddfriendListView view;
    private final friendList friend;

    @Override
    public final void onClick(View view1)
    {
        // Only type 1 is handled specially; for example, a type of 0 or 2 both open
        // UserViewActivity.
        if(friend.user.type == 1)
        {
            Intent intent1 = new Intent();
            intent1.putExtra("u_id", friend.user.id);
            intent1.setClass(view.mActivity, BusinessViewActivity.class);
            (view.mActivity).startActivity(intent1);
            return;
        } else
        {
            Intent intent = new Intent();
            intent.putExtra("u_id", friend.user.id);
            intent.setClass(view.mActivity, UserViewActivity.class);
            (view.mActivity).startActivity(intent);
            return;
        }
    }

    public FriendItemClickListener(AddfriendListView viewlist, friendList friendlist)
    {
        view = viewlist;
        friend = friendlist;
    }
}
