/*
 * Closes the reservation result screen when its finish view is tapped, by finishing mActivity.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.ServiceReserveResultActivity;

public final class ReserveResultFinishClickListener implements android.view.View.OnClickListener
{
	final ServiceReserveResultActivity activity;
	public ReserveResultFinishClickListener(ServiceReserveResultActivity a)
	{
		activity = a;
	}
	@Override
	public final void onClick(View v)
	{
		activity.mActivity.finish();
	}

}
