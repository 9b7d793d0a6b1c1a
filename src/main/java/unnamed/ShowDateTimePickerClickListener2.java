/*
 * Same body as ShowDateTimePickerClickListener: any click calls showDateTimePicker for the
 * activity and ignores which view was tapped.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.RequireReleaseActivity;

public final class ShowDateTimePickerClickListener2 implements View.OnClickListener
{
	final RequireReleaseActivity activity;

	public ShowDateTimePickerClickListener2(final RequireReleaseActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		RequireReleaseActivity.showDateTimePicker(activity);
	}
}
