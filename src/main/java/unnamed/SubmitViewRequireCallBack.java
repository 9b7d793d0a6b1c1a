/*
 * On success, finishes the submit screen, re-enables its button, opens RequireViewActivity for the
 * saved require id and broadcasts a fixed action. On failure, re-enables the button and shows the
 * error.
 */
package unnamed;

import android.content.Intent;

import com.selmerix.huying.event.RequireReleaseSubmitActivity;
import com.selmerix.huying.event.RequireViewActivity;
import com.mslibs.api.CallBack;

public final class SubmitViewRequireCallBack extends CallBack{
	final RequireReleaseSubmitActivity activity;

	public SubmitViewRequireCallBack(final RequireReleaseSubmitActivity activity){
		this.activity = activity;
	}

	@Override
	public void onSuccess(String rs) {
		activity.mActivity.finish();
		RequireReleaseSubmitActivity.getSubmitButton(activity).setClickable(true);
		Intent intent = new Intent();
		// Require data must be non-null here, since its id is what RequireViewActivity receives
		// under the "id" extra.
		intent.putExtra("id",RequireReleaseSubmitActivity.getRequireData(activity).id);
		intent.setClass(activity.mActivity, RequireViewActivity.class);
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
