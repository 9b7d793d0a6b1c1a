/*
 * Click listener whose every click calls getmoreListViewStart on the UserEvaluationListView it was
 * built with, starting that view's load-more step.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.UserEvaluationListView;

public final class UserEvaluationLoadMoreClickListener implements
		View.OnClickListener {
	final UserEvaluationListView evaluationListView;

	public UserEvaluationLoadMoreClickListener(
			UserEvaluationListView evaluationListView) {
		this.evaluationListView=evaluationListView;
	}

	@Override
	public final void onClick(View paramView) {
		evaluationListView.getmoreListViewStart();
	}
}
