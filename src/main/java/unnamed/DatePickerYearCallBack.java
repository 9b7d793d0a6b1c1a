package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.selmerix.huying.event.ServiceReserveSubmitActivity;

import java.util.Calendar;
import java.util.Locale;

/**
 * The date picked in dialog 0 of ServiceReserveSubmitActivity.onCreateDialog: written into the time
 * text as "yyyy-MM-dd HH:mm", with the time of day kept at now.
 */
public final class DatePickerYearCallBack implements DatePickerDialog.OnDateSetListener
{
	final ServiceReserveSubmitActivity activity;
	public DatePickerYearCallBack(ServiceReserveSubmitActivity a)
	{
		activity = a;
	}
	@Override
	public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
	{
		Calendar now = Calendar.getInstance();
		ServiceReserveSubmitActivity.getTimeText(activity).setText(String.format(Locale.US, "%d-%02d-%02d %02d:%02d",
				year, monthOfYear + 1, dayOfMonth, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)));
	}
}
