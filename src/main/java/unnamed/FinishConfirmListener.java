/*
 * Positive-button handler for the submit-completion dialog, which sends a finishService request
 * with the prepared service id and applier id.
 */
package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.ServiceReserveViewActivity;

final class FinishConfirmListener implements DialogInterface.OnClickListener {
	
	final ServiceReserveButtonListener owner;
	
	FinishConfirmListener(ServiceReserveButtonListener listener) {
		owner = listener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Results go to the activity's confirmCallBack, and apply_id falls back to -1 when the
		// launching intent lacks it.
		new Api(owner.activity.confirmCallBack, owner.activity.mApp)
		.finishService(ServiceReserveViewActivity.getServiceId(owner.activity), 
		ServiceReserveViewActivity.getApplierId(owner.activity),
		owner.activity.getIntent().getIntExtra("apply_id", -1));
	}
}
