/*
 * Closes the reservation list screen when the attached view is tapped, by finishing mActivity.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.ServiceReserveListActivity;

public final class ReserveListFinishClickListener implements android.view.View.OnClickListener
{
	final ServiceReserveListActivity activity;
	public ReserveListFinishClickListener(ServiceReserveListActivity a)
	{
		activity = a;
	}
	@Override
	public final void onClick(View v)
	{
		activity.mActivity.finish();
	}

}
