/*
 * On confirm, reads the five wheel positions and writes them into the activity's time view as a
 * year-month-day hour:minute string, then closes the shared dialog.
 */
package unnamed;

import android.view.View;

import com.amo.demo.wheelview.WheelView;
import com.selmerix.huying.event.RequireReleaseActivity;

import java.text.DecimalFormat;

public final class DateTimeConfirmClickListener implements View.OnClickListener
{
	final RequireReleaseActivity activity;
	private final WheelView yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel;

	 public DateTimeConfirmClickListener(final RequireReleaseActivity activity, WheelView yearWheel, WheelView monthWheel, WheelView dayWheel, WheelView hourWheel, WheelView minuteWheel){
		this.activity = activity;
		this.yearWheel = yearWheel;
		this.monthWheel = monthWheel;
		this.dayWheel = dayWheel;
		this.hourWheel = hourWheel;
		this.minuteWheel = minuteWheel;
	}

	@Override
	public void onClick(View v)
	{
		// Wheels report zero-based indexes. The year is offset by the minimum year, and month and
		// day are offset by one. "00" pads each part to two digits, so month index 0, day index 4,
		// hour 9 and minute 5 give "-01-05 09:05".
		DecimalFormat df = new DecimalFormat("00");
		RequireReleaseActivity.getTimeView(activity).setText(
		(yearWheel.getCurrentItem() + RequireReleaseActivity.getMinYear()) + "-"
		+ df.format(monthWheel.getCurrentItem() + 1) + "-"
		+ df.format(dayWheel.getCurrentItem() + 1) + " "
		+ df.format(hourWheel.getCurrentItem()) + ":"
		+ df.format(minuteWheel.getCurrentItem()));
		RequireReleaseActivity.getDialog(activity).dismiss();
	}
}
