package unnamed;

import android.view.View;
import android.widget.TextView;

import com.amo.demo.wheelview.WheelView;
import com.selmerix.huying.event.EventReleaseActivity;

import java.util.Calendar;

/**
 * Confirm of the date and time wheels: writes the picked moment as "yyyy-MM-dd HH:mm" into the
 * start time (which 0) or the end time (which 1), keeps it as that date, and closes the dialog.
 */
public final class WheelConfirmClickListener implements View.OnClickListener {
	final EventReleaseActivity activity;
	private final int which;
	private final WheelView yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel;

	public WheelConfirmClickListener(EventReleaseActivity activity, int which, WheelView yearWheel,
			WheelView monthWheel, WheelView dayWheel, WheelView hourWheel, WheelView minuteWheel) {
		this.activity = activity;
		this.which = which;
		this.yearWheel = yearWheel;
		this.monthWheel = monthWheel;
		this.dayWheel = dayWheel;
		this.hourWheel = hourWheel;
		this.minuteWheel = minuteWheel;
	}

	@Override
	public void onClick(View v) {
		int year = yearWheel.getCurrentItem() + EventReleaseActivity.getMinYear();
		// month and day wheels start at 1, hours and minutes at 0
		int month = monthWheel.getCurrentItem() + 1;
		int day = dayWheel.getCurrentItem() + 1;
		int hour = hourWheel.getCurrentItem();
		int minute = minuteWheel.getCurrentItem();
		Calendar c = Calendar.getInstance();
		c.set(year, month - 1, day, hour, minute, 0);
		EventReleaseActivity.setPickedDate(activity, c.getTime());
		TextView text;
		if (which == 0) {
			EventReleaseActivity.setStartDate(activity, c.getTime());
			text = EventReleaseActivity.getStartTimeText(activity);
		} else {
			EventReleaseActivity.setEndDate(activity, c.getTime());
			text = EventReleaseActivity.getEndTimeText(activity);
		}
		text.setText(String.format("%04d-%02d-%02d %02d:%02d", year, month, day, hour, minute));
		EventReleaseActivity.getDialog(activity).dismiss();
	}
}
