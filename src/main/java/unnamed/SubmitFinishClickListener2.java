/*
 * Closes the release submit screen when the attached view is tapped, by finishing mActivity.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.ServiceReleaseSubmitActivity;

public final class SubmitFinishClickListener2 implements android.view.View.OnClickListener
{	
	final ServiceReleaseSubmitActivity activity;
	public SubmitFinishClickListener2(ServiceReleaseSubmitActivity a)
	{
		activity = a;
	}
	@Override
	public final void onClick(View v)
	{
		activity.mActivity.finish();
	}

}
