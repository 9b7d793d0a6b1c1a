/*
 * Closes the event list screen when the attached view is clicked, by finishing the activity it was
 * built with.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.msg.EventListActivity;

public final class EventListCloseListener implements View.OnClickListener {
	final EventListActivity activity;
	public EventListCloseListener(EventListActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View arg0) {
		activity.finish();

	}
	
}
