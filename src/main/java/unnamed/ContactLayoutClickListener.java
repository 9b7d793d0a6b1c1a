package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.selmerix.huying.event.RequireViewActivity;

/**
 * The contact row, shown when the poster lets the phone be seen (isShow 1): dials the poster's
 * phone. Without login the user is sent to sign in.
 */
public final class ContactLayoutClickListener implements View.OnClickListener {
	final RequireViewActivity activity;

	public ContactLayoutClickListener(RequireViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.mApp.isLogged()) {
			if (RequireViewActivity.getUserInfo(activity) != null) {
				String phone = RequireViewActivity.getUserInfo(activity).phone;
				if (TextUtils.isEmpty(phone)) {
					activity.showMessage("对方没有留下电话");
				} else {
					activity.call(phone);
				}
			}
		} else {
			activity.signin();
		}
	}
}
