/*
 * Positive-button handler for the cancel-reservation dialog: it sends a cancelService request with
 * the activity's caseId and the info id of the loaded service response, and the reply goes to
 * joinCallBack.
 */
package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.ServiceViewActivity;

final class CancelServiceListener implements DialogInterface.OnClickListener {
	final ServiceActionClickListener parent;

	CancelServiceListener(ServiceActionClickListener parent) {
		this.parent = parent;
	}

	public final void onClick(DialogInterface dialog, int which) {
		// The service response and its info must already be loaded; if either is null this line
		// throws before any request is sent.
		new Api(this.parent.activity.joinCallBack, this.parent.activity.mApp).cancelService(this.parent.activity.caseId, ServiceViewActivity.getServiceResponse(this.parent.activity).info.id);
	}
}
