/*
 * Toggles feedback option 3 on click by flipping its stored flag, then calls setTO and isgone so
 * that both see the updated value.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.FeedbackActivity;

public final class FeedbackOption3ToggleListener implements View.OnClickListener
{
    final FeedbackActivity owner;

    public FeedbackOption3ToggleListener(FeedbackActivity feedbackActivity)
    {
	owner = feedbackActivity;
    }

    @Override
    public final void onClick(View v) {
	FeedbackActivity.setOption3Selected(owner, !FeedbackActivity.isOption3Selected(owner));
	owner.setTO();
	owner.isgone();
    }
}
