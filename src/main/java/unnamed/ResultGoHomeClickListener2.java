/*
 * Leaves the release result screen for the main screen. It starts MainActivity with an explicit
 * intent and finishes the result activity, so Back does not return to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.MainActivity;
import com.selmerix.huying.event.ServiceReleaseResultActivity;

public final class ResultGoHomeClickListener2 implements android.view.View.OnClickListener
{
	final ServiceReleaseResultActivity activity;
	public ResultGoHomeClickListener2(ServiceReleaseResultActivity a)
	{
		activity = a;
	}
	@Override
	public final void onClick(View v)
	{
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, MainActivity.class);
		activity.startActivity(intent);
		activity.mActivity.finish();
	}

}
