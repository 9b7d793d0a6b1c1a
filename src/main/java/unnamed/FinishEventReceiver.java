/*
 * Closes the application screen when it receives a broadcast with the action "to.finish.event";
 * any other action delivered to it is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selmerix.huying.event.EventApplyViewActivity;

public final class FinishEventReceiver extends BroadcastReceiver {
    final EventApplyViewActivity activity;

	public FinishEventReceiver(EventApplyViewActivity activity) {
		this.activity = activity;
	}

    @Override
    public final void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals("to.finish.event")) {
            this.activity.mActivity.finish();
        }

    }
}
