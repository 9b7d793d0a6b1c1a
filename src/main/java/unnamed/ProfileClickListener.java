/*
 * Opens the applier's profile. With my=1 the type and id come from applierResponse.info; otherwise
 * they come from the applier info held by the activity. Type 1 opens the business view and any
 * other type opens the user view, with the id passed as u_id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.BusinessViewActivity;
import com.selmerix.huying.event.ServiceReserveViewActivity;
import com.selmerix.huying.user.UserViewActivity;

public final class ProfileClickListener implements View.OnClickListener {
	
	final ServiceReserveViewActivity activity;
	
	public ProfileClickListener(ServiceReserveViewActivity main) {
		activity = main;
	}

	@Override
	public final void onClick(View v) {
		int type;
		int u_id;
		// The my=1 case reads the freshly cached response directly, because the activity's applier
		// info is only filled from it when the main button is clicked.
		if(activity.intent.getIntExtra("my", -1) == 1) {
			type = activity.applierResponse.info.type;
			u_id = activity.applierResponse.info.id;
		}
		else {
			type = ServiceReserveViewActivity.getApplierInfo(activity).type;
			u_id = ServiceReserveViewActivity.getApplierInfo(activity).id;
		}
		if(type == 1) {
			Intent intent = new Intent();
			intent.putExtra("u_id", u_id);
			intent.setClass(activity.mActivity, BusinessViewActivity.class);
			activity.startActivity(intent);
		}
		else {
			Intent intent = new Intent();
			intent.putExtra("u_id", u_id);
			intent.setClass(activity.mActivity, UserViewActivity.class);
			activity.startActivity(intent);
		}
	}
}
