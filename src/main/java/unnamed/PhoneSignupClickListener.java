/*
 * Checks the signup form and submits it as a phone registration, showing only the first failing
 * message. Email checks apply only in "email" register mode, and phone-number and code checks only
 * in "phone" mode; name, password and confirmation are checked in both. The request always sends
 * an empty email and the account as the phone.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.user.SignupActivity;
import com.selmerix.huying.utils.Validate;
import com.selmerix.huying.widget.HanZiToPinYin;

/**
 * 手机注册点击提交方法
 * 
 */
public final class PhoneSignupClickListener implements View.OnClickListener {
	final SignupActivity activity;
	public PhoneSignupClickListener(SignupActivity activity) {
		this.activity=activity;
	}
	@Override
	public final void onClick(View v) {
		String account = SignupActivity.getAccountEdit(activity).getText().toString();
		// The account is saved to "phonename" before any check, so even an empty or rejected entry
		// overwrites the stored value.
		activity.prefs.edit().putString("phonename", account).commit();
		String code = SignupActivity.getUsernameEdit(activity).getText().toString();
		String email = SignupActivity.getPasswordEdit(activity).getText().toString();
		String password = SignupActivity.getNickEdit(activity).getText().toString();
		String confirm_password = SignupActivity.getConfirmPasswordEdit(activity).getText()
				.toString();
		String myname = SignupActivity.getCodeEdit(activity).getText().toString();
		if (myname.length() == 0) {
			if (SignupActivity.getType(activity) == 1) {
				activity.showMessage("公司名称不能为空");
			} else {
				activity.showMessage("昵称不能为空");
			}
		} else if (SignupActivity.getRegisterMode(activity).equals("email") &&
				email.length() == 0) {
			activity.showMessage("邮箱不能为空！");
		} else if (SignupActivity.getRegisterMode(activity).equals("email") &&
				email.length() > 0 && !Validate.isEmail(email)) {
			activity.showMessage("邮箱不正确！请重新输入");
		} else if (SignupActivity.getRegisterMode(activity).equals("phone") &&
				account.length() == 0) {
			activity.showMessage("手机号码不能为空");
		} else if (SignupActivity.getRegisterMode(activity).equals("phone") &&
				account.length() > 0 && !Validate.isMobile(account)) {
			activity.showMessage("手机号码不正确！请重新输入");
		} else if (SignupActivity.getRegisterMode(activity).equals("phone") &&
				code.length() == 0) {
			activity.showMessage("验证码不能为空");
		} else if (password.length() == 0) {
			activity.showMessage("密码不能为空");
		} else if (password.length() < 8 || password.length() > 16) {
			// The length must be 8 to 16 inclusive, e.g. 7 or 17 characters fail.
			activity.showMessage("密码长度为8-16位");
		} else if (confirm_password.length() == 0) {
			activity.showMessage("确认密码不能为空");
		} else if (!confirm_password.equals(password)) {
			activity.showMessage("两次密码输入不一样！请重新输入");
		} else {
			// The keyboard is hidden as soon as the fields pass, before the agreement check, so it
			// also closes when the user is then asked to tick the box.
			activity.hideSoftInput(SignupActivity.getAccountEdit(activity));
			// 昵称的拼音首字母
			String nickname_first = HanZiToPinYin.toPinYin(myname
					.charAt(0));
			if (!SignupActivity.getAgreeCheckBox(activity).isChecked()) {
				activity.showMessage("请选择服务条款以及免责声明");
			} else
							new Api(activity.sendCodeCallBack, activity.mApp)
									.signup(SignupActivity.getType(activity), "", account, code,
											password, confirm_password, myname,
											nickname_first,
											SignupActivity.getSelectedIndex(activity));
			
		}
	}
}
