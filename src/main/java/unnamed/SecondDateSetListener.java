package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.selmerix.huying.event.RequireReleaseActivity;

/**
 * Date picker of dialog 1: writes the picked day into the time field as "yyyy-MM-dd 23:59", the
 * end of that day.
 */
public final class SecondDateSetListener implements DatePickerDialog.OnDateSetListener
{
	final RequireReleaseActivity activity;

	public SecondDateSetListener(RequireReleaseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
	{
		RequireReleaseActivity.getTimeView(activity).setText(String.format("%d-%02d-%02d 23:59", year, monthOfYear + 1, dayOfMonth));
	}
}
