/*
 * Opens the counterpart's profile. It reads applierResponse.info when the "my" extra is 1,
 * otherwise the owner info stored on the activity. Type 1 opens BusinessViewActivity and any other
 * type opens UserViewActivity, with the id as "u_id".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.BusinessViewActivity;
import com.selmerix.huying.event.RequireApplyViewActivity;
import com.selmerix.huying.user.UserViewActivity;

public final class RequireUserProfileClickListener implements View.OnClickListener {
	
	final RequireApplyViewActivity activity;
	
	public RequireUserProfileClickListener(RequireApplyViewActivity activity) 
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		int userType;
		int user_id;
		if (activity.intent.getIntExtra("my", -1) == 1) {
			userType = activity.applierResponse.info.type;
			user_id = activity.applierResponse.info.id;
		} else {
			userType = RequireApplyViewActivity.getOwnerInfo(activity).type;
			user_id = RequireApplyViewActivity.getOwnerInfo(activity).id;
		}
		// A counterpart of type 2 with id 7 opens UserViewActivity with u_id 7.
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
