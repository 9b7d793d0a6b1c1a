/*
 * Opens a full-screen view of the applier's avatar from the apply screen. Taps made before
 * applierResponse is set do nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.RequireApplyViewActivity;
import com.selmerix.huying.user.ShowBigAvatar;

/**
 * Opens ShowBigAvatar with the applier's avatar, once the application has loaded.
 */
public final class RequireAvatarClickListener implements View.OnClickListener {
	final RequireApplyViewActivity activity;

	public RequireAvatarClickListener(RequireApplyViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.applierResponse != null) {
			Intent intent = new Intent();
			intent.setClass(activity.mActivity, ShowBigAvatar.class);
			// The avatar is passed through activity.getBigImage before it goes under "uri", unlike
			// the photo listener, which passes its field unchanged.
			intent.putExtra("uri", activity.getBigImage(activity.applierResponse.info.avatar));
			activity.mActivity.startActivity(intent);
		}
	}
}
