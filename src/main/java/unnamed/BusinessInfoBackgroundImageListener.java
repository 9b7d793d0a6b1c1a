/*
 * Click handler that opens the activity's image dialog with typeCallBack; it differs from the
 * avatar listener only in that callback.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.contacts.BusinessInfoModifyActivity;

public final class BusinessInfoBackgroundImageListener implements View.OnClickListener {
	final BusinessInfoModifyActivity	activity;

	public BusinessInfoBackgroundImageListener(BusinessInfoModifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.BuildImageDialog(activity.mContext, activity.typeCallBack);
	}
}
