/*
 * Closes the submit screen on click through its mActivity reference without sending any request.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.RequireReleaseSubmitActivity;

public final class SubmitFinishClickListener implements View.OnClickListener
{
	final RequireReleaseSubmitActivity activity;

	public SubmitFinishClickListener(final RequireReleaseSubmitActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v){
		activity.mActivity.finish();
	}
}
