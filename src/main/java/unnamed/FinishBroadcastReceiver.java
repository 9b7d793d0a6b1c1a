package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selmerix.huying.event.RequireViewActivity;

/**
 * Closes the require's detail when a broadcast with action "to.finish.require" arrives (sent after
 * an evaluation); other actions are ignored.
 */
public final class FinishBroadcastReceiver extends BroadcastReceiver {
	final RequireViewActivity activity;

	public FinishBroadcastReceiver(RequireViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if ("to.finish.require".equals(intent.getAction())) {
			activity.mActivity.finish();
		}
	}
}
