/*
 * Submits a score and comment for a case from the evaluate screen, reading the text, the score and
 * the ids through the activity's static accessors. A score of zero stops the submission with a
 * prompt to pick one. Otherwise the owner flag picks which Api endpoint to call, and both
 * endpoints report back to the activity's evaluateCallBack.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.ViewCaseEvaluateActivity;

public final class CaseCommentClickListener implements View.OnClickListener {
	ViewCaseEvaluateActivity activity;
	
	public CaseCommentClickListener(ViewCaseEvaluateActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The text is read before the score check and is never checked, so an empty comment is
		// still sent. Only the score is required.
		String comments = ViewCaseEvaluateActivity.getCommentEdit(activity).getText().toString();
		if(ViewCaseEvaluateActivity.getRating(activity) == 0){
			activity.showMessage("请选择评论分数！");
		}else{
			Api api;
			// An isOwner of 1 calls comment. Any other value, including 0, calls user_comment with
			// the same five arguments in the same order.
			if(ViewCaseEvaluateActivity.getIsOwner(activity) == 1){
				api = new Api(activity.evaluateCallBack, activity.mApp);
				api.comment(ViewCaseEvaluateActivity.getRequireId(activity), ViewCaseEvaluateActivity.getEvaluatedUserId(activity), comments, ViewCaseEvaluateActivity.getRating(activity), ViewCaseEvaluateActivity.getApplyId(activity));
			}else{
				api = new Api(activity.evaluateCallBack, activity.mApp);
				api.user_comment(ViewCaseEvaluateActivity.getRequireId(activity), ViewCaseEvaluateActivity.getEvaluatedUserId(activity), comments, ViewCaseEvaluateActivity.getRating(activity), ViewCaseEvaluateActivity.getApplyId(activity));
			}
		}
	}
}
