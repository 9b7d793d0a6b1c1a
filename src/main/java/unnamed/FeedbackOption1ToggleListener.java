/*
 * Toggles feedback option 1 on click by flipping its stored flag, then calls setTO and isgone so
 * that both see the updated value.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.FeedbackActivity;

public  final class FeedbackOption1ToggleListener implements View.OnClickListener
{
    final FeedbackActivity owner;

    public FeedbackOption1ToggleListener(FeedbackActivity feedbackActivity)
    {
	owner = feedbackActivity;
    }

    @Override
    public final void onClick(View v) {
	FeedbackActivity.setOption1Selected(owner, !FeedbackActivity.isOption1Selected(owner));
	owner.setTO();
	owner.isgone();
    }
}
