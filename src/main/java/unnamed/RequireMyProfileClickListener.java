/*
 * Opens the applicant-side profile. User type 1 opens BusinessViewActivity and any other type
 * opens UserViewActivity; the id is passed as "u_id".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.BusinessViewActivity;
import com.selmerix.huying.event.RequireApplyViewActivity;
import com.selmerix.huying.user.UserViewActivity;

public final class RequireMyProfileClickListener implements View.OnClickListener {
	
	final RequireApplyViewActivity activity;
	
	public RequireMyProfileClickListener(RequireApplyViewActivity activity) 
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		int userType;
		int user_id;
		// When the "my" extra is 1, the current user's own info from applierResponse is used;
		// otherwise the activity's applier info is used.
		if (activity.intent.getIntExtra("my", -1) == 1) {
			userType = activity.applierResponse.my_info.type;
			user_id = activity.applierResponse.my_info.id;
		} else {
			userType = RequireApplyViewActivity.getApplierInfo(activity).type;
			user_id = RequireApplyViewActivity.getApplierInfo(activity).id;
		}
		// Only type 1 selects the business screen, so type 0 or 2 opens UserViewActivity.
		if (userType == 1) {
			Intent intent = new Intent();
			intent.putExtra("u_id", user_id);
			intent.setClass(activity.mActivity, BusinessViewActivity.class);
			activity.startActivity(intent);
		} else {
			Intent intent = new Intent();
			intent.putExtra("u_id", user_id);
			intent.setClass(activity.mActivity, UserViewActivity.class);
			activity.startActivity(intent);
		}

	}
}
