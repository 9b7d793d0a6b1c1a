/*
 * Opens the date-time picker by passing the activity to its static showDateTimePicker method; the
 * clicked view plays no part.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.RequireReleaseActivity;

public final class ShowDateTimePickerClickListener implements View.OnClickListener
{
	final RequireReleaseActivity activity;

	public ShowDateTimePickerClickListener(final RequireReleaseActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		RequireReleaseActivity.showDateTimePicker(activity);
	}
}
