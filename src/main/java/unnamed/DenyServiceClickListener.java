/*
 * Deny-button handler that sends a denyService request for the current service, applier and apply
 * id, with the result going to the activity's reviewCallBack.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.ServiceReserveViewActivity;

public final class DenyServiceClickListener implements View.OnClickListener {
	
	final ServiceReserveViewActivity activity;
	
	public DenyServiceClickListener(ServiceReserveViewActivity main) {
		activity = main;
	}

	@Override
	public final void onClick(View v) {
		
		// When launched with my=1, the ids are first copied from positions A and B, so the request
		// uses those rather than the ids the activity already held.
		if(activity.intent.getIntExtra("my", -1) == 1) {
			ServiceReserveViewActivity.setServiceId(activity, ServiceReserveViewActivity.getPositionA(activity));
			ServiceReserveViewActivity.setApplierId(activity, ServiceReserveViewActivity.getPositionB(activity));
		}
		
		new Api(activity.reviewCallBack, activity.mApp)
		.denyService(
            ServiceReserveViewActivity.getServiceId(activity),
            ServiceReserveViewActivity.getApplierId(activity),
            activity.getIntent().getIntExtra("apply_id", -1));
	}
}
