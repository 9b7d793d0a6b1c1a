/*
 * Handler bound to the looper of the creating thread: the base handling runs first, then message
 * code 1 asks MainActivity to request a location for the held activity.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.selmerix.huying.MainActivity;

public final class MainMessageHandler extends Handler {
    final MainActivity activity;

    public MainMessageHandler(MainActivity activity) {
        super();
        this.activity = activity;
    }

    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
        case 1:
            MainActivity.requestLocationFor(activity);
            break;
        }
    }
}
