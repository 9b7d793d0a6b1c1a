/*
 * Handles messages on the looper of the thread that created it: message code 1 refreshes the venue
 * list of the held LocationActivity, and other codes only get the base handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.selmerix.baidumap.LocationActivity;

public final class LocationMessageHandler extends Handler {
    final LocationActivity activity;

    public LocationMessageHandler(LocationActivity activity) {
        super();
        this.activity = activity;
    }

    public final void handleMessage(Message msg) {
        switch (msg.what) {
        case 1:
            LocationActivity.refreshVenueList(activity);
            break;
        }

        super.handleMessage(msg);
    }
}
