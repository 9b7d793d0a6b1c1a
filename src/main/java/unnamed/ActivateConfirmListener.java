/*
 * Confirm handler for the reactivation dialog: it sends an activate request for the current case,
 * and the reply goes to the activity's applyCallBack.
 */
package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.api.Api;

final class ActivateConfirmListener
implements DialogInterface.OnClickListener
{
	final RequireActionDialogListener owner;

	ActivateConfirmListener(RequireActionDialogListener owner) {
		this.owner = owner;
	}

	public final void onClick(DialogInterface paramDialogInterface,
			int paramInt) {
		new Api(owner.activity.applyCallBack, 
				owner.activity.mApp)
				.activate(owner.activity.caseId, 1);
	}
}
