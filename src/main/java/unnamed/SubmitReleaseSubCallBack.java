/*
 * Reacts to the submit reply. Success re-enables the submit button, opens ReleaseSubActivity,
 * finishes this screen and broadcasts a fixed action. Failure re-enables the button and shows the
 * error, so the user can press submit again.
 */
package unnamed;

import android.content.Intent;

import com.selmerix.huying.event.RequireReleaseSubmitActivity;
import com.selmerix.huying.user.ReleaseSubActivity;
import com.mslibs.api.CallBack;

public final class SubmitReleaseSubCallBack extends CallBack{
	final RequireReleaseSubmitActivity activity;

	public SubmitReleaseSubCallBack(final RequireReleaseSubmitActivity activity){
		this.activity = activity;
	}

	@Override
	public void onSuccess(String rs) {
		RequireReleaseSubmitActivity.getSubmitButton(activity).setClickable(true);
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, ReleaseSubActivity.class);
		activity.startActivity(intent);
		// finish() only schedules closing, so the broadcast below still goes out through this
		// activity.
		activity.mActivity.finish();
		Intent intentx = new Intent();
		intentx.setAction("android.juyuan.action.r_require");
		activity.sendBroadcast(intentx);
	}

	@Override
	public void onFailure(String error) {
		super.onFailure(error);
		RequireReleaseSubmitActivity.getSubmitButton(activity).setClickable(true);
		activity.showMessage(error);
	}
}
