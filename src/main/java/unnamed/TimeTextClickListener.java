package unnamed;

import android.view.View;

import com.selmerix.huying.event.ServiceReserveSubmitActivity;

/**
 * The time text of the reservation form: opens the date and time wheels.
 */
public final class TimeTextClickListener implements View.OnClickListener
{
	final ServiceReserveSubmitActivity activity;
	public TimeTextClickListener(ServiceReserveSubmitActivity a)
	{
		activity = a;
	}
	@Override
	public final void onClick(View v)
	{
		ServiceReserveSubmitActivity.showDateTimeDialog(activity);
	}
}
