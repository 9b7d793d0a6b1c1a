/*
 * Requests a verification code for the address in the contact phone edit once it is non-empty and
 * passes the activity's isEmail test, with photoCallBack receiving the reply.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.contacts.BusinessInfoModifyActivity;

public final class BusinessInfoEmailCodeListener implements View.OnClickListener {
	final BusinessInfoModifyActivity	activity;

	public BusinessInfoEmailCodeListener(BusinessInfoModifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String email = BusinessInfoModifyActivity.getContactPhoneEdit(activity).getText().toString();
		if (email.length() == 0) {
			activity.showMessage("邮箱不能为空");
		}
		else if (!activity.isEmail(email)) {
			activity.showMessage("邮箱格式不正确！请重新输入");
		}
		else {
			Api api = new Api(activity.photoCallBack, activity.mApp);
			// Needs the user info already set, for example by BusinessInfoLoadCallback, since its
			// country field is read here.
			api.get_code(email, BusinessInfoModifyActivity.getUserInfo(activity).country);
		}
	}
}
