package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.selmerix.huying.event.EventApplyViewActivity;
import com.selmerix.huying.type.UserInfo;

/**
 * Calls the applier: opens the dialer with the applier's phone, from the loaded application
 * ("my" == 1) or from the user the screen was opened with.
 */
public final class ContactButtonClickListener implements View.OnClickListener {
	final EventApplyViewActivity activity;

	public ContactButtonClickListener(EventApplyViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		UserInfo applier;
		if (activity.dataIntent.getIntExtra("my", -1) == 1) {
			applier = activity.requireApplier.info;
		} else {
			applier = EventApplyViewActivity.getApplier(activity);
		}
		if (TextUtils.isEmpty(applier.phone)) {
			activity.showMessage("对方没有留下电话");
			return;
		}
		activity.call(applier.phone);
	}
}
