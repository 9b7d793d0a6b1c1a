/*
 * Closes the case evaluate screen when its close control is clicked, by finishing the activity's
 * mActivity.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.ViewCaseEvaluateActivity;

public final class CaseEvaluateCloseClickListener implements View.OnClickListener{
	ViewCaseEvaluateActivity activity;
	
	public CaseEvaluateCloseClickListener(ViewCaseEvaluateActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.mActivity.finish();
	}
}
