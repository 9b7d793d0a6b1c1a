/*
 * Toggles feedback option 4 on click by flipping its stored flag, then calls setTO and isgone so
 * that both see the updated value.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.FeedbackActivity;

public  final class FeedbackOption4ToggleListener implements View.OnClickListener
{
    final FeedbackActivity owner;

    public FeedbackOption4ToggleListener(FeedbackActivity feedbackActivity)
    {
	owner = feedbackActivity;
    }

    @Override
    public final void onClick(View v) {
	FeedbackActivity.setOption4Selected(owner, !FeedbackActivity.isOption4Selected(owner));
	owner.setTO();
	owner.isgone();
    }
}
