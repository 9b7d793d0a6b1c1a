/*
 * Broadcast receiver that closes the activity's screen on receiving an intent whose action is
 * to.finish.service; it ignores every other action.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selmerix.huying.event.ServiceReserveViewActivity;

public final class FinishServiceReceiver extends BroadcastReceiver {
	
	final ServiceReserveViewActivity activity;
	
	public FinishServiceReceiver(ServiceReserveViewActivity main) {
		activity = main;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if(intent.getAction().equals("to.finish.service")) {
			activity.mActivity.finish();
		}
	}
}
