/*
 * Opens PwdGetActivity from the sign-in screen with an explicit intent and keeps sign-in open
 * beneath it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.user.PwdGetActivity;
import com.selmerix.huying.user.SigninActivity;

/**
 * 忘记密码
 * 
 */
public final class ForgotPwdClickListener implements View.OnClickListener {
	final SigninActivity activity;
	public ForgotPwdClickListener(SigninActivity activity) {
		this.activity=activity;
	}
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();// 用于切换到忘记密码页面
		intent.setClass(activity.mActivity,
				PwdGetActivity.class);
		activity.startActivity(intent);
	}
}
