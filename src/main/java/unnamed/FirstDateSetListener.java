package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.selmerix.huying.event.RequireReleaseActivity;

/**
 * Date picker of dialog 0: writes the picked day into the time field as "yyyy-MM-dd 00:00".
 */
public final class FirstDateSetListener implements DatePickerDialog.OnDateSetListener
{
	final RequireReleaseActivity activity;

	public FirstDateSetListener(RequireReleaseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
	{
		// monthOfYear counts from 0.
		RequireReleaseActivity.getTimeView(activity).setText(String.format("%d-%02d-%02d 00:00", year, monthOfYear + 1, dayOfMonth));
	}
}
