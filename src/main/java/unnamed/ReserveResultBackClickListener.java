/*
 * Closes the reservation result screen when its back view is tapped, by finishing mActivity.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.ServiceReserveResultActivity;

public final class ReserveResultBackClickListener implements android.view.View.OnClickListener
{
	final ServiceReserveResultActivity activity;
	public ReserveResultBackClickListener(ServiceReserveResultActivity a)
	{
		activity = a;
	}
	@Override
	public final void onClick(View v)
	{
		activity.mActivity.finish();
	}

}
