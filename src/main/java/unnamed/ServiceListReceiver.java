package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selmerix.huying.list.TabServiceListView;
import com.selmerix.huying.tab.TabCaseActivity;

public final class ServiceListReceiver extends BroadcastReceiver {
	final TabCaseActivity activity;

	public ServiceListReceiver(TabCaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// Only the service action rebuilds the list. getAction() must be non-null, or equals()
		// throws.
		if (intent.getAction().equals("android.juyuan.action.service")) {
			// Replaces the service list view with a fresh one built from the default location.
			TabCaseActivity.setServiceListView(this.activity,
					new TabServiceListView(TabCaseActivity
							.getRefreshListS(this.activity),
							this.activity.mActivity, "", 0,
							this.activity.defaultLatitude,
							this.activity.defaultLongitude, "", "2"));
		}
	}
}
