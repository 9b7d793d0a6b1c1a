package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.EventReleaseActivity;
import com.selmerix.huying.event.RequireReleaseActivity;
import com.selmerix.huying.event.ServiceReleaseActivity;
import com.selmerix.huying.tab.TabCaseActivity;

public final class ReleaseClickListener implements View.OnClickListener {
	final TabCaseActivity activity;

	public ReleaseClickListener(TabCaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// A user who is not logged in is sent to sign-in instead of any release screen.
		if (this.activity.mApp.isLogged()) {
			// The page index picks the release screen: 1 is require, 2 is service, 3 is event. Any
			// other index does nothing.
			if (TabCaseActivity.getPageIndex(this.activity) == 1) {
				Intent i = new Intent();
				i.setClass(this.activity.mActivity,
						RequireReleaseActivity.class);
				this.activity.startActivity(i);
			} else if (TabCaseActivity.getPageIndex(this.activity) == 2) {
				Intent i = new Intent();
				i.setClass(this.activity.mActivity,
						ServiceReleaseActivity.class);
				this.activity.startActivity(i);
			} else if (TabCaseActivity.getPageIndex(this.activity) == 3) {
				Intent i = new Intent();
				i.setClass(this.activity.mActivity,
						EventReleaseActivity.class);
				this.activity.startActivity(i);
			}
		} else {
			this.activity.signin();
		}
	}
}
