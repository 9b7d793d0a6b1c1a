/*
 * Leaves the release result screen for the join-case screen. It starts JoinCaseActivity with an
 * explicit intent and finishes the result activity, so Back does not return to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.ServiceReleaseResultActivity;
import com.selmerix.huying.user.JoinCaseActivity;

public final class ResultJoinCaseClickListener3 implements android.view.View.OnClickListener
{
	final ServiceReleaseResultActivity activity;
	public ResultJoinCaseClickListener3(ServiceReleaseResultActivity a)
	{
		activity = a;
	}
	@Override
	public final void onClick(View v)
	{
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, JoinCaseActivity.class);
		activity.startActivity(intent);
		activity.mActivity.finish();
	}

}
