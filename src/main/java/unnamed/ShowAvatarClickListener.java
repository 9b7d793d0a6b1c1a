/*
 * Shows the viewed user's avatar full size. The loaded avatar value goes through
 * activity.getBigImage and is sent to ShowBigAvatar as "uri".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.user.ShowBigAvatar;
import com.selmerix.huying.user.UserViewActivity;

public final class ShowAvatarClickListener implements View.OnClickListener {
	final UserViewActivity activity;

	public ShowAvatarClickListener(UserViewActivity uvActivity) {
		this.activity = uvActivity;
	}

	@Override
	public final void onClick(View v) {
		// 查看大图
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, ShowBigAvatar.class);
		// ShowBigAvatar receives the result of getBigImage, not the raw avatar the evaluation
		// screen's listener sends.
		intent.putExtra("uri", activity.getBigImage(UserViewActivity.getUserInfo(activity).avatar));
		activity.mActivity.startActivity(intent);
	}
}
