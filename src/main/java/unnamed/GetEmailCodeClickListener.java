/*
 * Asks for an email verification code: the address is read via getPasswordEdit, checked for
 * emptiness and then format by the activity's isEmail, and sent with the selected account index to
 * Api.get_code through loginCallBack.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.user.SignupActivity;

/**
 * 获取邮箱验证码
 * 
 */
public final class GetEmailCodeClickListener implements View.OnClickListener {
	final SignupActivity activity;
	public GetEmailCodeClickListener(SignupActivity activity) {
		this.activity=activity;
	}
	@Override
	public final void onClick(View v) {
			String account = SignupActivity.getPasswordEdit(activity).getText().toString();
			if (account.length() == 0) {
				activity.showMessage("邮箱不能为空");
			} else if (!activity.isEmail(account)) {
				activity.showMessage("邮箱格式不正确！请重新输入");
			} else {
				new Api(activity.loginCallBack, activity.mApp)
						.get_code(account, SignupActivity.getSelectedIndex(activity));
			}
	}
}
