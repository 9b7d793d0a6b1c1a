package unnamed;

import android.view.View;

import com.selmerix.huying.event.EventViewActivity;

/**
 * Back button on the event screen; it only finishes the screen.
 */
public final class EventBackClickListener2 implements View.OnClickListener {
	final EventViewActivity activity;

	public EventBackClickListener2(EventViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.mActivity.finish();
	}
}
