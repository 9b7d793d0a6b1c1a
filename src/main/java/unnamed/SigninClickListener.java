/*
 * Checks that the account and password are non-empty, alerting on the first missing one. It then
 * hides the keyboard, shows a progress dialog and calls Api.signin with the activity's
 * registerCallBack. The dialog stays up until something dismisses it, as SigninCallBack does on
 * success and on failure.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.user.SigninActivity;

/**
 * 登录
 * 
 */
public final class SigninClickListener implements View.OnClickListener {
	final SigninActivity activity;

	public SigninClickListener(SigninActivity activity) {
		this.activity=activity;
	}
	@Override
	public final void onClick(View v) {
		String account = SigninActivity.getPhoneInput(activity).getText().toString();
		String password = SigninActivity.getPasswordInput(activity).getText().toString();
		if (TextUtils.isEmpty(account)) {
			activity. showAlert("请输入邮箱或手机号！");
		} else if (password.length() == 0) {
			activity.showAlert("密码不能为空!");

		} else {
			activity.hideSoftInput(SigninActivity.getPhoneInput(activity));
			activity.showProgressDialog("正在登录", "请稍候...");
			new Api(activity.registerCallBack, activity.mApp).signin(account, password);
		}

	}
}
