/*
 * Finishes the evaluation screen's mActivity when its view is clicked, closing that screen.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.UserViewEvaluationActivity;

/**
 * 关闭页面
 */
public final class EvaluationCloseClickListener implements View.OnClickListener {

	final UserViewEvaluationActivity evaluationActivity;

	public EvaluationCloseClickListener(UserViewEvaluationActivity evActivity) {
		this.evaluationActivity = evActivity;
	}

	@Override
	public final void onClick(View v) {
		evaluationActivity.mActivity.finish();
	}
}
