package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.RequireViewActivity;

/**
 * Confirm for "取消申请". It cancels the applicant's application (caseId with the require's
 * info.id); the reply goes to collectCallBack.
 */
final class CancelRequestConfirmListener
implements DialogInterface.OnClickListener
{
	final RequireActionDialogListener owner;

	CancelRequestConfirmListener(RequireActionDialogListener owner) {
		this.owner = owner;
	}

	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
		new Api(owner.activity.collectCallBack, owner.activity.mApp).cancel(owner.activity.caseId,
				RequireViewActivity.getListResponse(owner.activity).info.id);
	}
}
