/*
 * Positive-button handler of the assign dialog. It sends a requireAssign request through Api, and
 * the reply goes to the activity's infoCallback.
 */
package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.RequireApplyViewActivity;

final class RequireAssignConfirmListener implements android.content.DialogInterface.OnClickListener {

	final RequireAssignClickListener owner;
	
	RequireAssignConfirmListener(RequireAssignClickListener param) 
	{
		owner = param;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		
		Api api = new Api(owner.activity.infoCallback, owner.activity.mApp);

		// The apply id and from type are the ones RequireAssignClickListener stored before showing
		// the dialog. The apply_id extra is -1 when it is absent.
		api.requireAssign(RequireApplyViewActivity.getApplyId(owner.activity),
				RequireApplyViewActivity.getFromType(owner.activity),
				owner.activity.getIntent().getIntExtra("apply_id", -1));

	}
}
