/*
 * Closes the release result screen when the attached view is tapped, by finishing mActivity.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.ServiceReleaseResultActivity;

public final class ResultFinishClickListener2 implements android.view.View.OnClickListener
{
	final ServiceReleaseResultActivity activity;
	public ResultFinishClickListener2(ServiceReleaseResultActivity a)
	{
		activity = a;
	}
	@Override
	public final void onClick(View v)
	{
		activity.mActivity.finish();
	}

}
