package unnamed;

import android.view.View;

import com.selmerix.huying.event.EventReleaseActivity;

/**
 * Opens the date and time wheels for the end time (which = 1).
 */
public final class EventEndTimeClickListener implements View.OnClickListener {
	final EventReleaseActivity activity;

	public EventEndTimeClickListener(EventReleaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		EventReleaseActivity.showDatePicker(activity, 1);
	}
}
