/*
 * Checks the nickname typed into the UserInfoSubmit name field and shows a message when it is
 * empty.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.UserInfoSubmit;
import com.selmerix.huying.widget.HanZiToPinYin;

/**
 * 检查用户昵称
 */
public final class NickNameClickListener implements View.OnClickListener {
	final UserInfoSubmit submit;

	public NickNameClickListener(UserInfoSubmit uiSubmit) {
		this.submit = uiSubmit;
	}

	@Override
	public final void onClick(View v) {
		// 取得用户昵称
		String nice_name = UserInfoSubmit.getNameEdit(submit).getText().toString();
		// The empty test guards charAt(0), which would throw on an empty string.
		if (nice_name.length() == 0) {
			submit.showMessage("用户昵称不能为空");
		} else {
			HanZiToPinYin.toPinYin(nice_name.charAt(0));
		}
	}
}
