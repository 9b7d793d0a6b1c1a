/*
 * Checks the email signup form in a fixed order and stops at the first failure, showing one
 * message for it. Only when all checks pass does it send Api.signup through sendCodeCallBack, with
 * an empty phone argument, the name's pinyin initial and the selected account index.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.user.SignupActivity;
import com.selmerix.huying.utils.Validate;
import com.selmerix.huying.widget.HanZiToPinYin;

/**
 * 邮箱注册点击提交方法
 * 
 */
public final class EmailSignupClickListener implements View.OnClickListener {
	final SignupActivity activity;

	public EmailSignupClickListener(SignupActivity activity) {
		this.activity=activity;
	}
	@Override
	public final void onClick(View v) {
		String myname = SignupActivity.getEmailEdit(activity).getText().toString();
		String email = SignupActivity.getPasswordEdit(activity).getText().toString();
		String password = SignupActivity.getAddressEdit(activity).getText().toString();
		String confirm_password = SignupActivity.getIdCardEdit(activity).getText().toString();
		String code = SignupActivity.getInviteEdit(activity).getText().toString();
		// The empty-name message depends on the type set by the tab listeners: type 1 asks for a
		// company name, any other type for a nickname.
		if (myname.length() == 0) {

			if (SignupActivity.getType(activity) == 1) {
				activity.showMessage("公司名称不能为空");
			} else {
				activity.showMessage("昵称不能为空");
			}
		} else if (email.length() == 0) {
			activity.showMessage("邮箱不能为空！");
		} else if (email.length() > 0 && !Validate.isEmail(email)) {
			activity.showMessage("邮箱不正确！请重新输入");
		} else if (code.length() == 0) {
			activity.showMessage("请输入验证码");
		} else if (password.length() == 0) {
			activity.showMessage("密码不能为空");
		} else if (password.length() < 8 || password.length() > 16) {
			activity.showMessage("密码长度为8-16位");
		} else if (confirm_password.length() == 0) {
			activity.showMessage("确认密码不能为空");
		} else if (!confirm_password.equals(password)) {
			activity.showMessage("两次密码输入不一样！请重新输入");
		} else if (!SignupActivity.getAgreeCheckBox(activity).isChecked()) {
			activity.showMessage("请选择服务条款以及免责声明");
		} else {
			// 昵称的拼音首字母
			String nickname_first = HanZiToPinYin.toPinYin(myname
					.charAt(0));
			// The second argument carries the email and the third is left empty; the result goes
			// to the activity's sendCodeCallBack.
			new Api(activity.sendCodeCallBack, activity.mApp)
					.signup(SignupActivity.getType(activity), email, "", code,
							password, confirm_password, myname, nickname_first,
							SignupActivity.getSelectedIndex(activity));
		}
	}
}
