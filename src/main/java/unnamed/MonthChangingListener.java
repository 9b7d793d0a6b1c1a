package unnamed;

import com.amo.demo.wheelview.NumericWheelAdapter;
import com.amo.demo.wheelview.OnWheelChangedListener;
import com.amo.demo.wheelview.WheelView;
import com.selmerix.huying.event.RequireReleaseActivity;

import java.util.List;

/**
 * A new month on the month wheel of the require's time: gives the day wheel that month's days in
 * the shown year (February has 29 in a leap year).
 */
public final class MonthChangingListener implements OnWheelChangedListener
{
	final RequireReleaseActivity activity;
	private final List<String> bigMonths, littleMonths;
	private final WheelView dayWheel, yearWheel;

	public MonthChangingListener(RequireReleaseActivity activity, List<String> bigMonths, WheelView dayWheel, List<String> littleMonths, WheelView yearWheel)
	{
		this.activity = activity;
		this.bigMonths = bigMonths;
		this.dayWheel = dayWheel;
		this.littleMonths = littleMonths;
		this.yearWheel = yearWheel;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue)
	{
		String month = String.valueOf(newValue + 1);
		int year = yearWheel.getCurrentItem() + RequireReleaseActivity.getMinYear();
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
