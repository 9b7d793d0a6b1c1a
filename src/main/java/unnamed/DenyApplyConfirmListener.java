/*
 * Confirm handler for the terminate dialog: it sends denyApply for the current case id, and the
 * result is delivered to the activity's deleteCallBack.
 */
package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.api.Api;

final class DenyApplyConfirmListener
implements DialogInterface.OnClickListener
{
	final RequireActionDialogListener owner;

	DenyApplyConfirmListener(RequireActionDialogListener owner) {
		this.owner = owner;
	}

	public final void onClick(DialogInterface paramDialogInterface,
			int paramInt) {
		new Api(owner.activity.deleteCallBack,   owner.activity.mApp ).denyApply(owner.activity.caseId);
	}
}
