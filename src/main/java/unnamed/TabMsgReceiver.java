/* The app's own class, missing from the first commit: written from its caller (TabMsgActivity). */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selmerix.huying.list.TabMsgListView;
import com.selmerix.huying.tab.TabMsgActivity;

public final class TabMsgReceiver extends BroadcastReceiver {
	final TabMsgActivity activity;

	public TabMsgReceiver(TabMsgActivity activity) {
		this.activity = activity;
	}

	/**
	 * "android.juyuan.action.msg": the messages changed; the list is built afresh, as on resume.
	 */
	@Override
	public final void onReceive(Context context, Intent intent) {
		if (this.activity.mApp.isLogged()) {
			TabMsgActivity.setMsgView(this.activity,
					new TabMsgListView(TabMsgActivity.getMsgListView(this.activity), this.activity.mActivity));
		}
	}
}
