package unnamed;

import android.view.View;

import com.amo.demo.wheelview.WheelView;
import com.selmerix.huying.event.ServiceReserveSubmitActivity;

import java.text.DecimalFormat;

/**
 * OK of the date and time wheels: writes the picked time into the time text as
 * "yyyy-MM-dd HH:mm" (the form Api.service_apply_sub sends), then closes the wheels.
 */
public final class DateTimeConfirmClickListener2 implements View.OnClickListener
{
	final ServiceReserveSubmitActivity activity;
	private final WheelView yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel;

	public DateTimeConfirmClickListener2(ServiceReserveSubmitActivity activity, WheelView yearWheel, WheelView monthWheel, WheelView dayWheel, WheelView hourWheel, WheelView minuteWheel)
	{
		this.activity = activity;
		this.yearWheel = yearWheel;
		this.monthWheel = monthWheel;
		this.dayWheel = dayWheel;
		this.hourWheel = hourWheel;
		this.minuteWheel = minuteWheel;
	}

	@Override
	public final void onClick(View v)
	{
		// Month and day wheels start at 1, so item 2 is "03".
		DecimalFormat df = new DecimalFormat("00");
		ServiceReserveSubmitActivity.getTimeText(activity).setText(
				(yearWheel.getCurrentItem() + ServiceReserveSubmitActivity.getMinYear()) + "-"
				+ df.format(monthWheel.getCurrentItem() + 1) + "-"
				+ df.format(dayWheel.getCurrentItem() + 1) + " "
				+ df.format(hourWheel.getCurrentItem()) + ":"
				+ df.format(minuteWheel.getCurrentItem()));
		ServiceReserveSubmitActivity.getDialog(activity).dismiss();
	}
}
