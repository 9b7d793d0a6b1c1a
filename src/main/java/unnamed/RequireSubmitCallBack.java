package unnamed;

import android.content.Intent;

import com.selmerix.huying.event.RequireApplyResultActivity;
import com.selmerix.huying.event.RequireApplySubmitActivity;
import com.mslibs.api.CallBack;

/**
 * Reply to the application: on success the result screen opens, Assignment tells the poster
 * through sendText, the lists refresh and the form closes; on failure the button works again and
 * the server's text is shown.
 */
public final class RequireSubmitCallBack extends CallBack {
	final RequireApplySubmitActivity activity;

	public RequireSubmitCallBack(RequireApplySubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String s) {
		RequireApplySubmitActivity.getSubmitButton(activity).setEnabled(true);
		RequireApplySubmitActivity.getSubmitButton(activity).setClickable(true);
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, RequireApplyResultActivity.class);
		activity.startActivity(intent);
		activity.Assignment();
		activity.sendBroadcast(new Intent().setAction("android.juyuan.action.require"));
		activity.mActivity.finish();
	}

	@Override
	public final void onFailure(String s) {
		super.onFailure(s);
		RequireApplySubmitActivity.getSubmitButton(activity).setEnabled(true);
		RequireApplySubmitActivity.getSubmitButton(activity).setClickable(true);
		activity.showAlert(s);
	}
}
