/*
 * Finishes the release screen through the activity's mActivity reference when the view is clicked,
 * and does nothing else.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.RequireReleaseActivity;

public final class FinishActivityClickListener2 implements View.OnClickListener
{
	final RequireReleaseActivity activity;

	public FinishActivityClickListener2(final RequireReleaseActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.mActivity.finish();
	}
}
