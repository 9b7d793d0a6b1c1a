/*
 * Broadcast receiver that closes the service screen when an Intent with the action
 * "to.finish.service" arrives. Any other action is ignored and the screen stays open.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selmerix.huying.event.ServiceViewActivity;

import java.io.PrintStream;

public final class FinishReceiver extends BroadcastReceiver {
	final ServiceViewActivity activity;

	public FinishReceiver(ServiceViewActivity activity) {
		this.activity = activity;
	}

	public final void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("to.finish.service")) {
			this.activity.mActivity.finish();
			PrintStream out = System.out;
		}
	}
}
