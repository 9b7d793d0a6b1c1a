/*
 * Positive-button handler for the reconfirm dialog. It sends the same agreeService request, with
 * the same detailCallBack, as the confirm-reservation path, using the prepared service and applier
 * ids and an apply_id that defaults to -1.
 */
package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.ServiceReserveViewActivity;

final class ReconfirmListener implements DialogInterface.OnClickListener {
	
	final ServiceReserveButtonListener owner;
	
	ReconfirmListener(ServiceReserveButtonListener listener) {
		owner = listener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		new Api(owner.activity.detailCallBack, owner.activity.mApp)
		.agreeService(ServiceReserveViewActivity.getServiceId(owner.activity), 
		ServiceReserveViewActivity.getApplierId(owner.activity),
		owner.activity.getIntent().getIntExtra("apply_id", -1));
	}
}
