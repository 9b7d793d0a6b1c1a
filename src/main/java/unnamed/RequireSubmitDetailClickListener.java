/*
 * Opens the poster's profile page from the apply form, choosing the page class by the poster's
 * type.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.BusinessViewActivity;
import com.selmerix.huying.event.RequireApplySubmitActivity;
import com.selmerix.huying.user.UserViewActivity;

/**
 * Opens the poster's profile: the business page for type 1, the personal page otherwise.
 */
public final class RequireSubmitDetailClickListener implements View.OnClickListener {
	final RequireApplySubmitActivity activity;

	public RequireSubmitDetailClickListener(RequireApplySubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		// activity.info is the value RequireSubmitInfoCallBack stored. The same "u_id" extra is
		// set for either page, so both read the id under that key.
		intent.putExtra("u_id", activity.info.id);
		if (activity.info.type == 1) {
			intent.setClass(activity.mActivity, BusinessViewActivity.class);
		} else {
			intent.setClass(activity.mActivity, UserViewActivity.class);
		}
		activity.startActivity(intent);
	}
}
