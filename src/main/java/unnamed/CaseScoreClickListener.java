/*
 * Turns five rate buttons into a star-style score picker for the case evaluate screen. One
 * listener serves all five buttons. The id of the clicked view sets the activity's score to a
 * value from 1 to 5, selects that button and every lower one, and clears the higher ones.
 * CaseCommentClickListener checks this stored score against zero before it submits.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.R;
import com.selmerix.huying.event.ViewCaseEvaluateActivity;

public final class CaseScoreClickListener implements View.OnClickListener{
	ViewCaseEvaluateActivity activity;
	
	public CaseScoreClickListener(ViewCaseEvaluateActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// There is no default branch, so any other view id leaves both the score and the selection
		// unchanged.
		switch (v.getId()) {
			case R.id.btn_require_evaluate_rate_one:
				// For example, if button three was tapped and then button one, the score becomes 1
				// and buttons two and three are cleared, so the highlight matches the latest
				// score.
				ViewCaseEvaluateActivity.setRating(activity, 1);
				ViewCaseEvaluateActivity.getRateOneButton(activity).setSelected(true);
				ViewCaseEvaluateActivity.getRateTwoButton(activity).setSelected(false);
				ViewCaseEvaluateActivity.getRateThreeButton(activity).setSelected(false);
				ViewCaseEvaluateActivity.getRateFourButton(activity).setSelected(false);
				ViewCaseEvaluateActivity.getRateFiveButton(activity).setSelected(false);
				break;
				
			case R.id.btn_require_evaluate_rate_two:
				// Each case writes all five selection states rather than only the changed ones, so
				// the result does not depend on the previous score.
				ViewCaseEvaluateActivity.setRating(activity, 2);
				ViewCaseEvaluateActivity.getRateOneButton(activity).setSelected(true);
				ViewCaseEvaluateActivity.getRateTwoButton(activity).setSelected(true);
				ViewCaseEvaluateActivity.getRateThreeButton(activity).setSelected(false);
				ViewCaseEvaluateActivity.getRateFourButton(activity).setSelected(false);
				ViewCaseEvaluateActivity.getRateFiveButton(activity).setSelected(false);
				break;
				
			case R.id.btn_require_evaluate_rate_three:
				ViewCaseEvaluateActivity.setRating(activity, 3);
				ViewCaseEvaluateActivity.getRateOneButton(activity).setSelected(true);
				ViewCaseEvaluateActivity.getRateTwoButton(activity).setSelected(true);
				ViewCaseEvaluateActivity.getRateThreeButton(activity).setSelected(true);
				ViewCaseEvaluateActivity.getRateFourButton(activity).setSelected(false);
				ViewCaseEvaluateActivity.getRateFiveButton(activity).setSelected(false);
				break;
				
			case R.id.btn_require_evaluate_rate_four:
				ViewCaseEvaluateActivity.setRating(activity, 4);
				ViewCaseEvaluateActivity.getRateOneButton(activity).setSelected(true);
				ViewCaseEvaluateActivity.getRateTwoButton(activity).setSelected(true);
				ViewCaseEvaluateActivity.getRateThreeButton(activity).setSelected(true);
				ViewCaseEvaluateActivity.getRateFourButton(activity).setSelected(true);
				ViewCaseEvaluateActivity.getRateFiveButton(activity).setSelected(false);
				break;
				
			case R.id.btn_require_evaluate_rate_five:
				ViewCaseEvaluateActivity.setRating(activity, 5);
				ViewCaseEvaluateActivity.getRateOneButton(activity).setSelected(true);
				ViewCaseEvaluateActivity.getRateTwoButton(activity).setSelected(true);
				ViewCaseEvaluateActivity.getRateThreeButton(activity).setSelected(true);
				ViewCaseEvaluateActivity.getRateFourButton(activity).setSelected(true);
				ViewCaseEvaluateActivity.getRateFiveButton(activity).setSelected(true);
				// Five is the top score, so every button ends up selected.
				break;
		}
	}
}
