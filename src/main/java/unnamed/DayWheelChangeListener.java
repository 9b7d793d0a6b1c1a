package unnamed;

import com.amo.demo.wheelview.NumericWheelAdapter;
import com.amo.demo.wheelview.OnWheelChangedListener;
import com.amo.demo.wheelview.WheelView;
import com.selmerix.huying.event.EventReleaseActivity;

import java.util.List;

/**
 * On the month wheel: the day wheel gets the day count of the new month in the shown year.
 */
public final class DayWheelChangeListener implements OnWheelChangedListener {
	final EventReleaseActivity activity;
	private final List<String> bigList, smallList;
	private final WheelView dayWheel, yearWheel;

	public DayWheelChangeListener(EventReleaseActivity activity, List<String> bigList, WheelView dayWheel,
			List<String> smallList, WheelView yearWheel) {
		this.activity = activity;
		this.bigList = bigList;
		this.dayWheel = dayWheel;
		this.smallList = smallList;
		this.yearWheel = yearWheel;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		int year = yearWheel.getCurrentItem() + EventReleaseActivity.getMinYear();
		dayWheel.setAdapter(new NumericWheelAdapter(1,
				days(bigList, smallList, String.valueOf(newValue + 1), year)));
	}

	/** The day count of month (1 to 12, as text) in year. */
	static int days(List<String> bigList, List<String> smallList, String month, int year) {
		if (bigList.contains(month)) {
			return 31;
		} else if (smallList.contains(month)) {
			return 30;
		} else if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
			return 29;
		}
		return 28;
	}
}
