/*
 * Click handler that asks the release activity to fetch the location again through reloadLocation,
 * and does nothing else.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.EventReleaseActivity;

public final class EventReleaseClickListener implements View.OnClickListener {
	final EventReleaseActivity activity;
	public EventReleaseClickListener(EventReleaseActivity eventReleaseActivity) {
		this.activity = eventReleaseActivity;
	}

	@Override
	public void onClick(View v) {
		EventReleaseActivity.reloadLocation(activity);
	}

}
