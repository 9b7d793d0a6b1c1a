package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.selmerix.huying.event.ServiceReserveViewActivity;
import com.selmerix.huying.type.UserInfo;

/**
 * Calls the applier: opens the dialer with the applier's phone. With "my" equal to 1 the applier is
 * the loaded applierResponse.info, otherwise the applier info the screen was started with.
 */
public final class ContactClickListener implements View.OnClickListener {

	final ServiceReserveViewActivity activity;

	public ContactClickListener(ServiceReserveViewActivity main) {
		activity = main;
	}

	@Override
	public final void onClick(View v) {
		UserInfo applier;
		if (activity.intent.getIntExtra("my", -1) == 1) {
			applier = activity.applierResponse.info;
		} else {
			applier = ServiceReserveViewActivity.getApplierInfo(activity);
		}
		if (TextUtils.isEmpty(applier.phone)) {
			activity.showMessage("对方没有留下电话号码");
		} else {
			activity.call(applier.phone);
		}
	}
}
