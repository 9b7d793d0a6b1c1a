package unnamed;

import com.amo.demo.wheelview.NumericWheelAdapter;
import com.amo.demo.wheelview.OnWheelChangedListener;
import com.amo.demo.wheelview.WheelView;
import com.selmerix.huying.event.EventReleaseActivity;

import java.util.List;

/**
 * On the release screen's year wheel: a new year changes the days of February (leap years), so the
 * day wheel gets the day count of the shown month in that year.
 */
public final class MonthWheelChangeListener2 implements OnWheelChangedListener {
	final EventReleaseActivity activity;
	private final List<String> bigList, smallList;
	private final WheelView monthWheel, dayWheel;

	public MonthWheelChangeListener2(EventReleaseActivity activity, List<String> bigList, WheelView monthWheel,
			WheelView dayWheel, List<String> smallList) {
		this.activity = activity;
		this.bigList = bigList;
		this.monthWheel = monthWheel;
		this.dayWheel = dayWheel;
		this.smallList = smallList;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		int year = newValue + EventReleaseActivity.getMinYear();
		String month = String.valueOf(monthWheel.getCurrentItem() + 1);
		dayWheel.setAdapter(new NumericWheelAdapter(1, DayWheelChangeListener.days(bigList, smallList, month, year)));
	}
}
