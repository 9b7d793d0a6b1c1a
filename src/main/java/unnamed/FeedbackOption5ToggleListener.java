/*
 * Toggles feedback option 5 on click by flipping its stored flag, then calls setTO and isgone so
 * that both see the updated value.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.FeedbackActivity;

public final class FeedbackOption5ToggleListener implements View.OnClickListener
{
    final FeedbackActivity owner;

    public FeedbackOption5ToggleListener(FeedbackActivity feedbackActivity)
    {
	owner = feedbackActivity;
    }

    @Override
    public final void onClick(View v) {
	FeedbackActivity.setOption5Selected(owner, !FeedbackActivity.isOption5Selected(owner));
	owner.setTO();
	owner.isgone();
    }
}
