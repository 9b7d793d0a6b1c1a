package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.RequireViewActivity;
import com.selmerix.huying.user.ShowBigAvatar;

/**
 * Opens ShowBigAvatar with the require's reward image under "uri". Only the field passed differs
 * from CallClickListener.
 */
public final class RequireRewardImagesClickListener implements View.OnClickListener {
	final RequireViewActivity activity;

	public RequireRewardImagesClickListener(RequireViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (RequireViewActivity.getListResponse(activity) != null) {
			Intent intent = new Intent();
			intent.setClass(activity.mActivity, ShowBigAvatar.class);
			intent.putExtra("uri", RequireViewActivity.getListResponse(activity).rewardImages);
			activity.mActivity.startActivity(intent);
		}
	}
}
