/*
 * Click handler that closes the BusinessViewEvaluationActivity it was built with by calling finish
 * on it. The clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.contacts.BusinessViewEvaluationActivity;

public final class BusinessEvaluationFinishListener implements View.OnClickListener {
    final BusinessViewEvaluationActivity activity;

    public BusinessEvaluationFinishListener(BusinessViewEvaluationActivity businessviewevaluationactivity) {
        activity = businessviewevaluationactivity;
    }

    public final void onClick(View view) {
        activity.finish();
    }
}
