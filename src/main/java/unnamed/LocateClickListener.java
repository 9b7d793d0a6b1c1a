/*
 * Asks the release activity to start locating when the attached view is tapped.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.ServiceReleaseActivity;

public final class LocateClickListener implements android.view.View.OnClickListener
{
	final ServiceReleaseActivity activity;
	public LocateClickListener(ServiceReleaseActivity a)
	{
		activity = a;
	}
	@Override
	public final void onClick(View v)
	{
		ServiceReleaseActivity.startLocate(activity);
	}
}
