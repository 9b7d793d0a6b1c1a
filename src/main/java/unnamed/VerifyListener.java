/*
 * Positive-button handler for the acceptance dialog. It sends a checkService request with the
 * activity's caseId and pageIndex and the info id of the loaded service response. The reply goes
 * to the activity's cancelCallBack.
 */
package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.ServiceViewActivity;

final class VerifyListener implements DialogInterface.OnClickListener {
	final ServiceActionClickListener parent;

	VerifyListener(ServiceActionClickListener parent) {
		this.parent = parent;
	}

	public final void onClick(DialogInterface dialog, int which) {
		new Api(this.parent.activity.cancelCallBack, this.parent.activity.mApp).checkService(this.parent.activity.caseId, this.parent.activity.pageIndex, ServiceViewActivity.getServiceResponse(this.parent.activity).info.id);
	}
}
