/*
 * Empties the evaluation screen's input field when its view is clicked and leaves the surrounding
 * layouts and buttons as they are.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.UserViewEvaluationActivity;

/**
 * 清除内容
 */
public final class EvaluationClearClickListener implements View.OnClickListener {

	final UserViewEvaluationActivity evaluationActivity;

	public EvaluationClearClickListener(UserViewEvaluationActivity evActivity) {
		this.evaluationActivity = evActivity;
	}

	@Override
	public final void onClick(View v) {
		UserViewEvaluationActivity.getInputEdit(evaluationActivity).setText("");
	}
}
