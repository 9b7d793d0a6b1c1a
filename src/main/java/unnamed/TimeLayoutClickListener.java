package unnamed;

import android.view.View;

import com.selmerix.huying.event.ServiceReserveSubmitActivity;

/**
 * The time row of the reservation form: opens the date and time wheels.
 */
public final class TimeLayoutClickListener implements View.OnClickListener
{
	final ServiceReserveSubmitActivity activity;
	public TimeLayoutClickListener(ServiceReserveSubmitActivity a)
	{
		activity = a;
	}
	@Override
	public final void onClick(View v)
	{
		ServiceReserveSubmitActivity.showDateTimeDialog(activity);
	}
}
