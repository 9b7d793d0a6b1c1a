/*
 * A broadcast receiver that closes the activity's mActivity when it receives the
 * "to.finish.require" action and ignores other actions.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selmerix.huying.event.RequireApplyViewActivity;

public final class RequireFinishReceiver extends BroadcastReceiver {

	final RequireApplyViewActivity activity;

	public RequireFinishReceiver(RequireApplyViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// The action is compared literally, so a sender must use exactly this string.
		if (intent.getAction().equals("to.finish.require")) {
			activity.mActivity.finish();
		}

	}
}
