package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.baidumap.baiduLocationActivity;
import com.selmerix.baidumap.mLocationActivity;
import com.selmerix.huying.event.EventApplyViewActivity;
import com.selmerix.huying.type.EventListResponse;

/**
 * Shows the event's place on the map (Baidu in China, the other map elsewhere), from the loaded
 * application ("my" == 1) or from the event the screen was opened with.
 */
public final class NavigateButtonClickListener implements View.OnClickListener {
	final EventApplyViewActivity activity;

	public NavigateButtonClickListener(EventApplyViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		EventListResponse event;
		if (activity.dataIntent.getIntExtra("my", -1) == 1) {
			event = activity.requireApplier.event_info;
		} else {
			event = EventApplyViewActivity.getEvent(activity);
		}
		Intent intent = new Intent();
		intent.putExtra("lat", event.lat);
		intent.putExtra("lng", event.lng);
		intent.putExtra("title", event.title);
		intent.putExtra("desc", event.address);
		if (activity.mApp.isInChina()) {
			intent.setClass(activity.mActivity, baiduLocationActivity.class);
		} else {
			intent.setClass(activity.mActivity, mLocationActivity.class);
		}
		activity.startActivity(intent);
	}
}
