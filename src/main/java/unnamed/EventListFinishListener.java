/*
 * Finishes the event list activity it holds when the attached view is clicked, which returns to
 * the previous screen.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.msg.EventListActivity;

public final class EventListFinishListener implements View.OnClickListener {
	final EventListActivity activity;
	public EventListFinishListener(EventListActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
