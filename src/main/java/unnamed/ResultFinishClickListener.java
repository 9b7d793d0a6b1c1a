/*
 * Closes the result screen on click through its mActivity reference, without starting any other
 * screen.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.RequireReleaseResultActivity;

public final class ResultFinishClickListener implements View.OnClickListener
{
	final RequireReleaseResultActivity activity;

	public ResultFinishClickListener(final RequireReleaseResultActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.mActivity.finish();
	}
}
