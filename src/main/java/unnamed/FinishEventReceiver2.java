/*
 * Closes the event screen when a broadcast with the action to.finish.event arrives; all other
 * actions are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selmerix.huying.event.EventViewActivity;

import java.io.PrintStream;

public final class FinishEventReceiver2 extends BroadcastReceiver {
    final EventViewActivity activity;
    public FinishEventReceiver2(EventViewActivity activity) { this.activity = activity; }
    public final void onReceive(Context context, Intent intent) {
        // Only an exact match of this action string finishes mActivity.
        if (intent.getAction().equals("to.finish.event")) {
            activity.mActivity.finish();
            PrintStream out = System.out;
        }
    }
}
