/*
 * Opens AddFriendActivity from the profile screen on click. It uses UserViewActivity's mActivity
 * as the starting context and an intent with no extras, so no user id is passed.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.AddFriendActivity;
import com.selmerix.huying.user.UserViewActivity;

public final class OpenAddFriendActivityListener implements View.OnClickListener {

	final UserViewActivity activity;

	public OpenAddFriendActivityListener(UserViewActivity uvActivity) {
		this.activity = uvActivity;
	}

	@Override
	public final void onClick(View v) {
		// 进入添加好友页面
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, AddFriendActivity.class);
		activity.mActivity.startActivity(intent);
	}
}
