/*
 * Starts a friend request for the viewed user from UserViewActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.user.UserViewActivity;
import com.selmerix.huying.user.addfriendView;

/**
 * 添加好友
 */
public final class AddFriendClickListener implements View.OnClickListener {

	final UserViewActivity activity;

	public AddFriendClickListener(UserViewActivity uvActivity) {
		this.activity = uvActivity;
	}

	@Override
	public final void onClick(View v) {
		// visitCount holds the profile style that UserViewLoadCallBack copies in. A value of 7
		// sends the request at once through addFriendCallBack with an empty second argument; any
		// other value opens addfriendView with the user id as "id".
		if (activity.visitCount == 7) {
			new Api(activity.addFriendCallBack, activity.mApp).friendAdd(activity.userId, "");
		} else {
			Intent intent = new Intent();
			intent.putExtra("id", activity.userId);
			intent.setClass(activity.mActivity, addfriendView.class);
			activity.mActivity.startActivity(intent);
		}
	}
}
