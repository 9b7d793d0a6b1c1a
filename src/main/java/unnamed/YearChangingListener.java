package unnamed;

import com.amo.demo.wheelview.NumericWheelAdapter;
import com.amo.demo.wheelview.OnWheelChangedListener;
import com.amo.demo.wheelview.WheelView;
import com.selmerix.huying.event.RequireReleaseActivity;

import java.util.List;

/**
 * A new year on the year wheel of the require's time: gives the day wheel the days of the shown
 * month in that year (February has 29 in a leap year).
 */
public final class YearChangingListener implements OnWheelChangedListener
{
	final RequireReleaseActivity activity;
	private final List<String> bigMonths, littleMonths;
	private final WheelView monthWheel, dayWheel;

	public YearChangingListener(RequireReleaseActivity activity, List<String> bigMonths, WheelView monthWheel, WheelView dayWheel, List<String> littleMonths)
	{
		this.activity = activity;
		this.bigMonths = bigMonths;
		this.monthWheel = monthWheel;
		this.dayWheel = dayWheel;
		this.littleMonths = littleMonths;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue)
	{
		int year = newValue + RequireReleaseActivity.getMinYear();
		String month = String.valueOf(monthWheel.getCurrentItem() + 1);
		if (bigMonths.contains(month))
		{
			dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
		}
		else if (littleMonths.contains(month))
		{
			dayWheel.setAdapter(new NumericWheelAdapter(1, 30));
		}
		else if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0)
		{
			dayWheel.setAdapter(new NumericWheelAdapter(1, 29));
		}
		else
		{
			dayWheel.setAdapter(new NumericWheelAdapter(1, 28));
		}
	}
}
