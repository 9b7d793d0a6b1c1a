/*
 * Skips signup by starting MainActivity from mActivity and then finishing the signup activity,
 * which takes it off the back stack.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.MainActivity;
import com.selmerix.huying.user.SignupActivity;

/**
 * 跳过
 * 
 */
public final class SignupSkipClickListener implements View.OnClickListener {
	final SignupActivity activity;

	public SignupSkipClickListener(SignupActivity activity) {
		this.activity=activity;
	}
	@Override
	public final void onClick(View v) {
		Intent it = new Intent();
		it.setClass(activity.mActivity, MainActivity.class);
		activity.mActivity.startActivity(it);
		activity.finish();
	}
}
