/*
 * Starts JoinCaseActivity with an explicit intent carrying no extras, then finishes the result
 * screen so it is dropped from the back stack.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.RequireReleaseResultActivity;
import com.selmerix.huying.user.JoinCaseActivity;

public final class ResultJoinCaseClickListener2 implements View.OnClickListener
{
	final RequireReleaseResultActivity activity;

	public ResultJoinCaseClickListener2(final RequireReleaseResultActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, JoinCaseActivity.class);
		activity.startActivity(intent);
		activity.mActivity.finish();
	}
}
