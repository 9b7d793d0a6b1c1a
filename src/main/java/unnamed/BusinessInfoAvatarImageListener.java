/*
 * Click handler that opens the activity's image dialog, passing uploadCallBack as the callback for
 * it.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.contacts.BusinessInfoModifyActivity;

public final class BusinessInfoAvatarImageListener implements View.OnClickListener {
	final BusinessInfoModifyActivity	activity;

	public BusinessInfoAvatarImageListener(BusinessInfoModifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.BuildImageDialog(activity.mContext, activity.uploadCallBack);
	}
}
