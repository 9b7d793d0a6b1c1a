/*
 * Positive-button handler of the verify dialog. It submits a verify request with the stored apply
 * id and from type plus the apply_id extra.
 */
package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.RequireApplyViewActivity;

final class RequireVerifyConfirmListener implements
		android.content.DialogInterface.OnClickListener {
	final RequireAssignClickListener owner;
	RequireVerifyConfirmListener(RequireAssignClickListener param) 
	{
		owner = param;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		
		// The reply goes to detailCallback, not to the infoCallback used by the assign dialogs.
		Api api = new Api(owner.activity.detailCallback, owner.activity.mApp);

		api.verify(RequireApplyViewActivity.getApplyId(owner.activity),RequireApplyViewActivity.getFromType(owner.activity),owner.activity.getIntent().getIntExtra("apply_id", -1));

	}
}
