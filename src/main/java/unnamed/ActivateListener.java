/*
 * Positive-button handler for the reactivation dialog that ServiceActionClickListener builds; it
 * sends an activate request for the activity's caseId, and the reply goes to the activity's
 * applyCallBack.
 */
package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.api.Api;

final class ActivateListener implements DialogInterface.OnClickListener {
	final ServiceActionClickListener parent;

	ActivateListener(ServiceActionClickListener parent) {
		this.parent = parent;
	}

	public final void onClick(DialogInterface dialog, int which) {
		new Api(this.parent.activity.applyCallBack, this.parent.activity.mApp).activate(this.parent.activity.caseId, 2);
	}
}
