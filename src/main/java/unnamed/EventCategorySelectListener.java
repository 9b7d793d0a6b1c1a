package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.selmerix.huying.event.EventReleaseActivity;

/**
 * A category picked in the spinner becomes the event's only category: its 1-based position as the
 * id (with the trailing comma the multi-choice confirm also writes) and its name as the label.
 */
public final class EventCategorySelectListener implements AdapterView.OnItemSelectedListener {
	final EventReleaseActivity activity;

	public EventCategorySelectListener(EventReleaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		String[] names = EventReleaseActivity.getCategoryNames(activity);
		if (names == null || position < 0 || position >= names.length) {
			return;
		}
		activity.categoryIds = (position + 1) + ",";
		EventReleaseActivity.getCategoryText(activity).setText(names[position]);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
