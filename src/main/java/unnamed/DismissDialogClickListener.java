/*
 * Closes the activity's shared dialog, the same one the date-time confirm listener dismisses,
 * without writing any selected value.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.RequireReleaseActivity;

public final class DismissDialogClickListener implements View.OnClickListener
{
	final RequireReleaseActivity activity;

	public DismissDialogClickListener(final RequireReleaseActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		RequireReleaseActivity.getDialog(activity).dismiss();
	}
}
