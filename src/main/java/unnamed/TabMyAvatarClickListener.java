/*
 * Handles taps on the user's avatar on the my tab. When the logging flag is set, it opens
 * ShowBigAvatar with getBigImage's result for the avatar in the uri extra. TabMyUserInfoCallback
 * sets that flag only for a non-empty avatar. Otherwise the tap opens the image dialog wired to
 * the upload callback.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.tab.TabMyActivity;
import com.selmerix.huying.user.ShowBigAvatar;

public final class TabMyAvatarClickListener implements View.OnClickListener {
    final TabMyActivity activity;

	public TabMyAvatarClickListener(TabMyActivity tabMyActivity) {
		this.activity = tabMyActivity;
	}

	@Override
	public final void onClick(View view) {
		if (TabMyActivity.getLoggingFlag(this.activity)) {
			Intent intent = new Intent();
			intent.setClass(this.activity.mActivity, ShowBigAvatar.class);
			intent.putExtra("uri", this.activity.getBigImage(TabMyActivity.getUserInfo(this.activity).avatar));

			this.activity.getBigImage(TabMyActivity.getUserInfo(this.activity).avatar);
			this.activity.mActivity.startActivity(intent);
		} else {
			this.activity.BuildImageDialog(this.activity.mContext, this.activity.uploadCallBack);
		}
	}
}
