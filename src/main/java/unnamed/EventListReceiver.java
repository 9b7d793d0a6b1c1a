package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selmerix.huying.list.TabEventListView;
import com.selmerix.huying.tab.TabCaseActivity;

public final class EventListReceiver extends BroadcastReceiver {
	final TabCaseActivity activity;

	public EventListReceiver(TabCaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// Only the event action rebuilds the list. getAction() must be non-null, or equals()
		// throws.
		if (intent.getAction().equals("android.juyuan.action.event")) {
			// Replaces the event list view with a fresh one built from the default location.
			TabCaseActivity.setEventListView(this.activity,
					new TabEventListView(TabCaseActivity
							.getRefreshListT(this.activity),
							this.activity.mActivity, "", 0,
							this.activity.defaultLatitude,
							this.activity.defaultLongitude, "", "2"));
		}
	}
}
