/*
 * Closes the event evaluate screen when its close control is clicked, by finishing the activity's
 * mActivity.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.ViewEventEvaluateActivity;

public final class EventEvaluateCloseClickListener implements View.OnClickListener{
	ViewEventEvaluateActivity activity;
	
	public EventEvaluateCloseClickListener(ViewEventEvaluateActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.mActivity.finish();
	}
}
