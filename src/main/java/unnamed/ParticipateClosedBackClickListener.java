/*
 * Closes the closed-participation screen when a view is clicked by calling finish on the activity
 * it holds.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.ParticipateClosedActivity;

public final class ParticipateClosedBackClickListener implements View.OnClickListener
{
    final ParticipateClosedActivity activity;

	public ParticipateClosedBackClickListener(ParticipateClosedActivity participateclosedactivity)
	{
		activity = participateclosedactivity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.finish();
	}
}
