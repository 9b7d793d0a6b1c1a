package unnamed;

import android.view.View;

import com.selmerix.huying.event.EventReleaseActivity;

/**
 * Opens the date and time wheels for the start time (which = 0).
 */
public final class EventStartTimeClickListener implements View.OnClickListener {
	final EventReleaseActivity activity;

	public EventStartTimeClickListener(EventReleaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		EventReleaseActivity.showDatePicker(activity, 0);
	}
}
