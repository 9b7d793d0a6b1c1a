/*
 * Opens a profile screen for one user. With my=1 the user's type and id come from
 * applierResponse.my_info; otherwise they come from the activity's owner info. Type 1 starts the
 * business view and any other type starts the user view, with the id passed as u_id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.BusinessViewActivity;
import com.selmerix.huying.event.ServiceReserveViewActivity;
import com.selmerix.huying.user.UserViewActivity;

public final class OtherProfileClickListener implements View.OnClickListener {
	
	final ServiceReserveViewActivity activity;
	
	public OtherProfileClickListener(ServiceReserveViewActivity main) {
		activity = main;
	}

	@Override
	public final void onClick(View v) {
		
		int type;
		int u_id;
		if(activity.intent.getIntExtra("my", -1) == 1) {
			type = activity.applierResponse.my_info.type;
			u_id = activity.applierResponse.my_info.id;
		}
		else {
			type = ServiceReserveViewActivity.getOwnerInfo(activity).type;
			u_id = ServiceReserveViewActivity.getOwnerInfo(activity).id;
		}
		
		// Only type 1 selects the business screen; any other value, including 0 or a negative one,
		// falls through to the user screen.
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
