/*
 * Asks for an SMS verification code once the number from getAccountEdit is non-empty and 10 or 11
 * characters long. It then calls Api.get_code with the selected account index, with the reply
 * going to registerCallBack.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.user.SignupActivity;

/**
 * 获取验证码
 * 
 */
public final class GetSmsCodeClickListener implements View.OnClickListener {
	final SignupActivity activity;
	public GetSmsCodeClickListener(SignupActivity activity) {
		this.activity=activity;
	}
	@Override
	public final void onClick(View v) {
		String account = SignupActivity.getAccountEdit(activity).getText().toString();
			if (account.length() == 0) {
				activity.showMessage("手机号码不能为空");
			} else if (account.length() > 11 || account.length() < 10) {
				activity.showMessage("手机号码不正确(10-11位)！请重新输入");
			} else {
				new Api(activity.registerCallBack, activity.mApp)
						.get_code(account,SignupActivity.getSelectedIndex(activity));
			}
	}
}
