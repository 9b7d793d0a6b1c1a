/*
 * Dials the viewed user's phone number through UserViewActivity, or shows a short toast when the
 * profile has none.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.selmerix.huying.user.UserViewActivity;

/**
 * 调用电话服务
 */
public final class CallPhoneClickListener implements View.OnClickListener {

	final UserViewActivity activity;

	public CallPhoneClickListener(UserViewActivity uvActivity) {
		this.activity = uvActivity;
	}

	@Override
	public final void onClick(View v) {
		// 手机号码
		if ("".equals(UserViewActivity.getUserInfo(activity).phone)
				|| UserViewActivity.getUserInfo(activity).phone == null) {
			// An empty number and a null number both reach this toast: "".equals(null) is false,
			// so the second test catches null.
			Toast.makeText(activity.getApplicationContext(), "抱歉，对方没有留下号码", Toast.LENGTH_SHORT).show();
		} else {
			activity.call(UserViewActivity.getUserInfo(activity).phone);
		}
	}
}
