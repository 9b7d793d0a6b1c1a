/*
 * Click listener tied to a UserEvaluationListView whose onClick does nothing, so a click on its
 * view changes no list state.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.UserEvaluationListView;

public final class UserEvaluationEmptyClickListener implements
		View.OnClickListener {
	final UserEvaluationListView evaluationListView;

	public UserEvaluationEmptyClickListener(
			UserEvaluationListView evaluationListView) {
		this.evaluationListView=evaluationListView;
	}

	@Override
	public final void onClick(View paramView) {
	}
}
