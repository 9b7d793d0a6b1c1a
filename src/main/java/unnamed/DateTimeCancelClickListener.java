package unnamed;

import android.view.View;

import com.selmerix.huying.event.ServiceReserveSubmitActivity;

/**
 * Cancel of the date and time wheels: closes them, the time text stays as it was.
 */
public final class DateTimeCancelClickListener implements View.OnClickListener
{
	final ServiceReserveSubmitActivity activity;
	public DateTimeCancelClickListener(ServiceReserveSubmitActivity a)
	{
		activity = a;
	}
	@Override
	public final void onClick(View v)
	{
		ServiceReserveSubmitActivity.getDialog(activity).dismiss();
	}
}
