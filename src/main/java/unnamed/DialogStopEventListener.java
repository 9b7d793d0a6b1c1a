/*
 * When the dialog option is confirmed, it sends a stopEvent request for the activity's current
 * event id.
 */
package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.api.Api;

final class DialogStopEventListener implements DialogInterface.OnClickListener {
    final StatusButtonClickListener owner;
    DialogStopEventListener(StatusButtonClickListener owner) { this.owner = owner; }
    public final void onClick(DialogInterface dialog, int which) {
        // The response goes to listCallBack, whereas the cancel listener reports to applyCallBack.
        new Api(owner.activity.listCallBack, owner.activity.mApp).stopEvent(owner.activity.eventId);
    }
}
