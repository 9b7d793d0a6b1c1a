/*
 * Handles a successful release by finishing the submit screen, re-enabling its button, opening
 * RequireReleaseResultActivity and broadcasting a fixed action. On failure the button is
 * re-enabled and the error shown so the user can retry.
 */
package unnamed;

import android.content.Intent;

import com.selmerix.huying.event.RequireReleaseResultActivity;
import com.selmerix.huying.event.RequireReleaseSubmitActivity;
import com.mslibs.api.CallBack;

public final class SubmitRequireCallBack extends CallBack
{
	final RequireReleaseSubmitActivity activity;

	public SubmitRequireCallBack(final RequireReleaseSubmitActivity activity){
		this.activity = activity;
	}

	@Override
	public void onSuccess(String rs) {
		// Calling finish first does not stop this method, so the later startActivity and
		// sendBroadcast still run.
		activity.mActivity.finish();
		RequireReleaseSubmitActivity.getSubmitButton(activity).setClickable(true);
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, RequireReleaseResultActivity.class);
		activity.startActivity(intent);

		Intent intentx = new Intent().setAction("android.juyuan.action.require");
		activity.sendBroadcast(intentx);
	}

	@Override
	public void onFailure(String error) {
		super.onFailure(error);
		RequireReleaseSubmitActivity.getSubmitButton(activity).setClickable(true);
		activity.showMessage(error);
	}
}
