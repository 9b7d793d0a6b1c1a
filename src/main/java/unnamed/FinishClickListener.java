/*
 * Closes the release screen when the attached view is tapped, by finishing the activity held in
 * mActivity.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.ServiceReleaseActivity;

public final class FinishClickListener implements android.view.View.OnClickListener
{
	final ServiceReleaseActivity activity;
	public FinishClickListener(ServiceReleaseActivity a)
	{
		activity = a;
	}
	@Override
	public final void onClick(View v)
	{
		activity.mActivity.finish();
	}

}
