/*
 * Click handler bound to one BusinessViewActivity: it builds an explicit intent with that screen's
 * user id under "id" and starts the evaluation screen from the activity's mActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.BusinessViewActivity;
import com.selmerix.huying.contacts.BusinessViewEvaluationActivity;

public final class EvaluationLayoutClickListener implements View.OnClickListener {
	final BusinessViewActivity activity;

	public EvaluationLayoutClickListener(BusinessViewActivity businessviewactivity) {
		activity = businessviewactivity;
	}

	/**
	 * The "all comments" row: opens the business's comment screen.
	 */
	public final void onClick(View view) {
		Intent intent = new Intent();
		// The id is read at click time, so it reflects the screen's current value.
		intent.putExtra("id", BusinessViewActivity.getUserId(activity));
		intent.setClass(activity.mActivity, BusinessViewEvaluationActivity.class);
		activity.mActivity.startActivity(intent);
	}
}
