/*
 * Click handler that closes the event release screen by finishing the activity it holds, and
 * changes no other state.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.EventReleaseActivity;

public final class EventBackClickListener implements View.OnClickListener {
	final EventReleaseActivity activity;
	public EventBackClickListener(EventReleaseActivity eventReleaseActivity) {
		this.activity = eventReleaseActivity;
	}

	@Override
	public void onClick(View v) {
		activity.mActivity.finish();
	}

}
