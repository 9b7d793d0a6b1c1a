package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.selmerix.huying.event.EventReleaseActivity;

import java.util.Calendar;

/**
 * The plain date dialog of the end time: the picked day, at 00:00, in the form the wheels write.
 */
public final class EndDateSetListener implements DatePickerDialog.OnDateSetListener {
	final EventReleaseActivity activity;

	public EndDateSetListener(EventReleaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		Calendar c = Calendar.getInstance();
		c.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
		EventReleaseActivity.setEndDate(activity, c.getTime());
		EventReleaseActivity.getEndTimeText(activity).setText(String.format("%04d-%02d-%02d 00:00", year, monthOfYear + 1, dayOfMonth));
	}
}
