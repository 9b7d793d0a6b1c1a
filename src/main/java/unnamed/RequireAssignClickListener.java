/*
 * Reacts to a tap on the activity's evaluate button by reading the button's label and opening the
 * matching confirmation dialog. Each dialog's listeners receive this object so they can reach the
 * activity. Before choosing a dialog, it stores the values those listeners read later. When the
 * "my" extra is 1, it copies clickCount into the apply id, refreshCount into the from type,
 * applierResponse.info into the owner info, and is_owner into status. Otherwise it sets only
 * status, from getRequire.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.selmerix.huying.event.RequireApplyViewActivity;

public final class RequireAssignClickListener implements View.OnClickListener {
	
	final RequireApplyViewActivity activity;
	
	public RequireAssignClickListener(RequireApplyViewActivity activity) 
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		// The label text, not a state field, picks the action. A label matching none of the four
		// strings opens no dialog.
		String evaluateBtn = RequireApplyViewActivity.getEvaluateButton(activity).getText().toString();

		if (activity.intent.getIntExtra("my", -1) == 1) {
			RequireApplyViewActivity.setApplyId(activity, activity.clickCount);
			RequireApplyViewActivity.setFromType(activity, activity.refreshCount);
			RequireApplyViewActivity.setOwnerInfo(activity, activity.applierResponse.info);
			activity.status = activity.applierResponse.is_owner;
		} else {
			activity.status = RequireApplyViewActivity.getRequire(activity).is_owner;
		}
		if (evaluateBtn.equals("确认委派")) {
			new AlertDialog.Builder(activity.mActivity)
					.setTitle("委派")
					.setMessage("是否确认委派？")
					.setPositiveButton("确定", new RequireAssignConfirmListener(this))
					.setNegativeButton("取消", new RequireAssignCancelListener(this))
					.create().show();

		} else if (evaluateBtn.equals("重新委派")) {
			// Reassign shows the same title and message as assign, but it attaches the reassign
			// listeners.
			new AlertDialog.Builder(activity.mActivity)
					.setTitle("委派")
					.setMessage("是否确认委派？")
					.setPositiveButton("确定", new RequireReassignConfirmListener(this))
					.setNegativeButton("取消", new RequireReassignCancelListener(this))
					.create().show();
		} else if (evaluateBtn.equals("验收")) {
			new AlertDialog.Builder(activity.mActivity)
					.setTitle("验收")
					.setMessage("是否提交验收？")
					.setPositiveButton("确定", new RequireVerifyConfirmListener(this))
					.setNegativeButton("取消", new RequireVerifyCancelListener(this))
					.create().show();
		} else if (evaluateBtn.equals("评论")) {
						
			new AlertDialog.Builder(activity.mActivity)
			.setTitle("评论")
			.setMessage("是否给予评论？")
			.setPositiveButton("确定", new RequireEvaluateConfirmListener(this))
			.setNegativeButton("取消", new RequireEvaluateCancelListener(this))
			.create().show();
		}
	}

}
