package unnamed;

import android.view.View;

import com.selmerix.huying.event.ServiceReserveSubmitActivity;

/**
 * Back button of the reservation form: closes it, nothing is sent.
 */
public final class ReserveSubmitBackClickListener implements View.OnClickListener
{
	final ServiceReserveSubmitActivity activity;
	public ReserveSubmitBackClickListener(ServiceReserveSubmitActivity a)
	{
		activity = a;
	}
	@Override
	public final void onClick(View v)
	{
		activity.mActivity.finish();
	}
}
