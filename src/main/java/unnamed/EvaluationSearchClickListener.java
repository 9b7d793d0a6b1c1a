/*
 * Toggles search inside a user's evaluations, using the send button's label as the mode. Under
 * "搜索", a non-empty keyword shows the tab layout, hides the input layout, relabels the button "取消"
 * and builds a new UserEvaluationListView for the target with that keyword. Under "取消", the input
 * is cleared and the input layout comes back.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.selmerix.huying.list.UserEvaluationListView;
import com.selmerix.huying.user.UserViewEvaluationActivity;

/**
 * 评论内搜索
 */
public final class EvaluationSearchClickListener implements View.OnClickListener {

	final UserViewEvaluationActivity evaluationActivity;

	public EvaluationSearchClickListener(UserViewEvaluationActivity evActivity) {
		this.evaluationActivity = evActivity;
	}

	@Override
	public final void onClick(View v) {
		// 执行评论内的搜索
		String status = UserViewEvaluationActivity.getSendButton(evaluationActivity).getText().toString();
		// A label other than these two makes the click do nothing.
		if ("搜索".equals(status)) {
			// 执行搜索
			String str = UserViewEvaluationActivity.getInputEdit(evaluationActivity).getText().toString();
			// An empty keyword only shows a toast and leaves the mode unchanged.
			if (str.length() <= 0) {
				Toast.makeText(evaluationActivity.getApplicationContext(), "请输入搜索关键字", Toast.LENGTH_SHORT).show();
			} else {
				UserViewEvaluationActivity.getTabLayout(evaluationActivity).setVisibility(View.VISIBLE);
				UserViewEvaluationActivity.getInputLayout(evaluationActivity).setVisibility(View.GONE);
				UserViewEvaluationActivity.getSendButton(evaluationActivity).setText("取消");

				// The new list view is handed to setSentEvaluationView and is built from the sent
				// list, the target id and the keyword.
				UserViewEvaluationActivity.setSentEvaluationView(evaluationActivity, new UserEvaluationListView(
						UserViewEvaluationActivity.getSentList(evaluationActivity), evaluationActivity.mActivity,
						evaluationActivity.targetId, str));
			}
		} else if ("取消".equals(status)) {
			// 清空
			UserViewEvaluationActivity.getInputEdit(evaluationActivity).setText("");
			UserViewEvaluationActivity.getSendButton(evaluationActivity).setVisibility(View.GONE);
			UserViewEvaluationActivity.getTabLayout(evaluationActivity).setVisibility(View.GONE);
			UserViewEvaluationActivity.getInputLayout(evaluationActivity).setVisibility(View.VISIBLE);
		}
	}
}
