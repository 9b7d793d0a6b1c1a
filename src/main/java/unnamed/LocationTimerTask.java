/*
 * Timer callback that posts message code 1 to the activity's handler, so the follow-up work runs
 * on the handler's thread and not on the timer thread.
 */
package unnamed;

import android.os.Message;

import com.selmerix.baidumap.LocationActivity;

import java.util.TimerTask;

public final class LocationTimerTask extends TimerTask {
    final LocationActivity activity;

    public LocationTimerTask(LocationActivity activity) {
        super();
        this.activity = activity;
    }

    public final void run() {
        final Message message = new Message();
        message.what = 1;
        activity.handler.sendMessage(message);
    }
}
