/*
 * Back handler for the feedback screen; it calls finish on the activity itself rather than on its
 * mActivity field.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.FeedbackActivity;

/**
 * 返回
 */
public  final class FeedbackBackListener implements View.OnClickListener
{
    final FeedbackActivity owner;

    public FeedbackBackListener(FeedbackActivity feedbackActivity)
    {
	owner = feedbackActivity;
    }

    @Override
    public final void onClick(View v) {
	owner.finish();
    }
}
