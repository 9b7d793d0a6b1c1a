/*
 * Opens a profile for a tapped row of FindFriendsListView. The row's tag is the index into
 * mDataList, and the UserInfo at that index picks the screen: type 1 goes to BusinessViewActivity
 * and any other type goes to UserViewActivity. Both receive the user's id as "u_id".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.BusinessViewActivity;
import com.selmerix.huying.list.FindFriendsListView;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.user.UserViewActivity;

public final class FriendsItemClickListener implements View.OnClickListener {
    final FindFriendsListView friendsListView;

    public FriendsItemClickListener(FindFriendsListView view) {
        this.friendsListView = view;
    }

    @Override
    public final void onClick(View view) {
        // The tag is unboxed, so a row without an Integer tag throws, and an index past the end of
        // mDataList throws too.
        int position = (Integer)view.getTag();
        UserInfo userInfo = (UserInfo)this.friendsListView.mDataList.get(position);
        if (userInfo.type == 1) {
            Intent intent = new Intent();
            intent.putExtra("u_id", userInfo.id);
            intent.setClass(this.friendsListView.mActivity, BusinessViewActivity.class);
            this.friendsListView.mActivity.startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("u_id", userInfo.id);
            intent.setClass(this.friendsListView.mActivity, UserViewActivity.class);
            this.friendsListView.mActivity.startActivity(intent);
        }
    }
}
