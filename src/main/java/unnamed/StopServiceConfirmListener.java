/*
 * Positive-button handler for the stop-reservation dialog. It sends a stopService request for the
 * activity's caseId, and the reply goes to the activity's commentCallBack.
 */
package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.api.Api;

final class StopServiceConfirmListener implements DialogInterface.OnClickListener {
	final ServiceActionClickListener parent;

	StopServiceConfirmListener(ServiceActionClickListener parent) {
		this.parent = parent;
	}

	public final void onClick(DialogInterface dialog, int which) {
		new Api(this.parent.activity.commentCallBack, this.parent.activity.mApp).stopService(this.parent.activity.caseId);
	}
}
