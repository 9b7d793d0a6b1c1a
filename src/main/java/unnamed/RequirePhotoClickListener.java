/*
 * Opens a full-screen view of the require's description image from the apply screen, giving
 * ShowBigAvatar the same "uri" extra that the avatar listener uses.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.RequireApplyViewActivity;
import com.selmerix.huying.user.ShowBigAvatar;

/**
 * Opens ShowBigAvatar with the require's description picture, once the application has loaded.
 */
public final class RequirePhotoClickListener implements View.OnClickListener {
	final RequireApplyViewActivity activity;

	public RequirePhotoClickListener(RequireApplyViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// applierResponse is null until the application reply arrives, so an early tap is ignored;
		// descImages is passed as it is.
		if (activity.applierResponse != null) {
			Intent intent = new Intent();
			intent.setClass(activity.mActivity, ShowBigAvatar.class);
			intent.putExtra("uri", activity.applierResponse.require_info.descImages);
			activity.mActivity.startActivity(intent);
		}
	}
}
