/*
 * Positive-button handler for the confirm-reservation dialog, which sends an agreeService request
 * with the service id and applier id that ServiceReserveButtonListener set before showing the
 * dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.ServiceReserveViewActivity;

final class AgreeConfirmListener implements DialogInterface.OnClickListener {
	
	final ServiceReserveButtonListener owner;
	
	AgreeConfirmListener(ServiceReserveButtonListener listener) {
		owner = listener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Results go to the activity's detailCallBack, and apply_id falls back to -1 when the
		// launching intent lacks it.
		new Api(owner.activity.detailCallBack, owner.activity.mApp)
		.agreeService(ServiceReserveViewActivity.getServiceId(owner.activity), 
		ServiceReserveViewActivity.getApplierId(owner.activity),
		owner.activity.getIntent().getIntExtra("apply_id", -1));
	}
}
