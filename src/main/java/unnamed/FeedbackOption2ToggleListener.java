/*
 * Toggles feedback option 2 on click by flipping its stored flag, then calls setTO and isgone so
 * that both see the updated value.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.FeedbackActivity;

public  final class FeedbackOption2ToggleListener implements View.OnClickListener
{
    final FeedbackActivity owner;

    public FeedbackOption2ToggleListener(FeedbackActivity feedbackActivity)
    {
	owner = feedbackActivity;
    }

    @Override
    public final void onClick(View v) {
	FeedbackActivity.setOption2Selected(owner, !FeedbackActivity.isOption2Selected(owner));
	owner.setTO();
	owner.isgone();
    }
}
