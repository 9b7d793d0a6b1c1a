/*
 * Runs a live search on the evaluation screen as the input changes. Empty text hides the send
 * image; any other text shows the search views and builds a new UserEvaluationListView for the
 * current text. Only afterTextChanged does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.selmerix.huying.list.UserEvaluationListView;
import com.selmerix.huying.user.UserViewEvaluationActivity;

/**
 * 评论内搜索
 */
public final class EvaluationSearchTextWatcher implements TextWatcher {

	final UserViewEvaluationActivity evaluationActivity;

	public EvaluationSearchTextWatcher(UserViewEvaluationActivity evActivity) {
		this.evaluationActivity = evActivity;
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public final void afterTextChanged(Editable s) {
		// Empty text changes only the send image. The tab layout, input layout and send button
		// keep whatever state the last non-empty text gave them.
		if (s.length() == 0) {
			UserViewEvaluationActivity.getSendImage(evaluationActivity).setVisibility(View.GONE);

		} else {
			UserViewEvaluationActivity.getSendImage(evaluationActivity).setVisibility(View.VISIBLE);
			UserViewEvaluationActivity.getTabLayout(evaluationActivity).setVisibility(View.VISIBLE);
			UserViewEvaluationActivity.getInputLayout(evaluationActivity).setVisibility(View.GONE);
			UserViewEvaluationActivity.getSendButton(evaluationActivity).setVisibility(View.VISIBLE);
			// A list view is built on every edit: typing "ab" builds one for "a" and then another
			// for "ab".
			UserViewEvaluationActivity.setSentEvaluationView(evaluationActivity, new UserEvaluationListView(
					UserViewEvaluationActivity.getSentList(evaluationActivity), evaluationActivity.mActivity, evaluationActivity.targetId,
					s.toString()));
		}
	}
}
