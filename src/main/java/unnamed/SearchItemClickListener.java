/*
 * Opens a profile for a tapped row of FindFriendsListView_search. The row's tag is the index into
 * mDataList, and the UserInfo found there picks the target: type 1 opens BusinessViewActivity, and
 * any other value opens UserViewActivity. The user's id is passed as "u_id" in both cases.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.BusinessViewActivity;
import com.selmerix.huying.list.FindFriendsListView_search;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.user.UserViewActivity;

public final class SearchItemClickListener implements View.OnClickListener {
    final FindFriendsListView_search searchListView;

    public SearchItemClickListener(FindFriendsListView_search view) {
        this.searchListView = view;
    }

    @Override
    public final void onClick(View view) {
        // Unboxing the tag fails if the row has no Integer tag, and a stale index past the end of
        // mDataList also throws.
        int position = (Integer)view.getTag();
        UserInfo userInfo = (UserInfo)this.searchListView.mDataList.get(position);
        if (userInfo.type == 1) {
            Intent intent = new Intent();
            intent.putExtra("u_id", userInfo.id);
            intent.setClass(this.searchListView.mActivity, BusinessViewActivity.class);
            this.searchListView.mActivity.startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("u_id", userInfo.id);
            intent.setClass(this.searchListView.mActivity, UserViewActivity.class);
            this.searchListView.mActivity.startActivity(intent);
        }
    }
}
