package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selmerix.huying.list.ReleaseSubGoingListView;
import com.selmerix.huying.user.ReleaseSubActivity;

/**
 * A case was released or re-submitted ("android.juyuan.action.r_require"): rebuilds the first
 * tab's list, as its tab listener does.
 */
public final class ReleaseSubReceiver extends BroadcastReceiver {
	final ReleaseSubActivity activity;

	public ReleaseSubReceiver(ReleaseSubActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if ("android.juyuan.action.r_require".equals(intent.getAction())) {
			ReleaseSubActivity.setGoingListView(this.activity, new ReleaseSubGoingListView(
					ReleaseSubActivity.getGoingList(this.activity), this.activity.mActivity));
		}
	}
}
