/*
 * Positive-button handler of the reassign dialog. It sends the same requireAssign call as the
 * assign dialog, and the reply goes to infoCallback.
 */
package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.RequireApplyViewActivity;

final class RequireReassignConfirmListener implements
		android.content.DialogInterface.OnClickListener {
	
	final RequireAssignClickListener owner;
	
	RequireReassignConfirmListener(RequireAssignClickListener param) 
	{
		owner = param;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		
		Api api = new Api(owner.activity.infoCallback, owner.activity.mApp);
		// The apply id and from type are the ones RequireAssignClickListener stored. The apply_id
		// extra is -1 if absent.
		api.requireAssign(
				RequireApplyViewActivity.getApplyId(owner.activity),
				RequireApplyViewActivity.getFromType(owner.activity),
				owner.activity.getIntent().getIntExtra("apply_id", -1));
	}
}
