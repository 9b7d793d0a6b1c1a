/*
 * Requests a verification code for the number in the description edit, using the country from the
 * loaded user info, with regionCallBack receiving the reply.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.contacts.BusinessInfoModifyActivity;

public final class BusinessInfoPhoneCodeListener implements View.OnClickListener {
	final BusinessInfoModifyActivity	activity;

	public BusinessInfoPhoneCodeListener(BusinessInfoModifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String phone = BusinessInfoModifyActivity.getDescriptionEdit(activity).getText().toString();
		if (phone.length() == 0) {
			activity.showMessage("手机号码不能为空");
		}
		else if (phone.length() > 11 || phone.length() < 10) {
			activity.showMessage("手机号码不正确(10-11位)！请重新输入");
		}
		else {
			Api api = new Api(activity.regionCallBack, activity.mApp);
			api.get_code(phone, BusinessInfoModifyActivity.getUserInfo(activity).country);
		}
	}
}
