package unnamed;

import android.view.View;

import com.selmerix.huying.contacts.BusinessInfoModifyActivity;

public final class BusinessInfoImageDialogListener implements View.OnClickListener {
	final BusinessInfoModifyActivity	activity;

	public BusinessInfoImageDialogListener(BusinessInfoModifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// Same as the avatar listener: the image dialog with results going to uploadCallBack.
		activity.BuildImageDialog(activity.mContext, activity.uploadCallBack);
	}
}
