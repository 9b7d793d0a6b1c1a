/*
 * Forwards any click to the activity's static relocate method, passing the activity, and ignores
 * which view was tapped.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.RequireReleaseActivity;

public final class RelocateClickListener implements View.OnClickListener
{
	final RequireReleaseActivity activity;

	public RelocateClickListener(final RequireReleaseActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		RequireReleaseActivity.relocate(activity);
	}
}
