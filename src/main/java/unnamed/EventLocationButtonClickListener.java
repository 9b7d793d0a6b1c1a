package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.baidumap.LocationActivity;
import com.selmerix.huying.event.EventReleaseActivity;

/**
 * Opens the map to choose the event's place. The map screen saves the point under "x", "y" and
 * "addr", which the release screen reads back in onResume.
 */
public final class EventLocationButtonClickListener implements View.OnClickListener {
	final EventReleaseActivity activity;

	public EventLocationButtonClickListener(EventReleaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, LocationActivity.class);
		activity.startActivity(intent);
	}
}
