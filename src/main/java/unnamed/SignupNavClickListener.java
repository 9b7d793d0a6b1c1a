/*
 * Moves from sign-in to signup with an explicit intent and finishes sign-in, so pressing back on
 * signup does not return to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.user.SigninActivity;
import com.selmerix.huying.user.SignupActivity;

/**
 * 跳转到注册页面
 * 
 */
public final class SignupNavClickListener implements View.OnClickListener {
	final SigninActivity activity;

	public SignupNavClickListener(SigninActivity activity) {
		this.activity=activity;
	}
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();// 用于切换到注册页面
		intent.setClass(activity.mActivity,
				SignupActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
