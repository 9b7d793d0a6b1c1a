package unnamed;

import android.view.View;

import com.selmerix.huying.user.ParticipateGoingActivity;

/**
 * Closes the ongoing-participation screen on click by calling finish on the activity it was built
 * with.
 */
public final class ParticipateGoingBackClickListener implements View.OnClickListener
{
    final ParticipateGoingActivity activity;

	public ParticipateGoingBackClickListener(ParticipateGoingActivity participategoingactivity)
	{
		activity = participategoingactivity;
	}

	@Override
	public final void onClick(View v)
	{
		activity.finish();
	}
}
