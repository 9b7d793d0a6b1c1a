/*
 * When the confirming dialog option is chosen, it sends an event_cancel request for the activity's
 * current event id.
 */
package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.api.Api;

final class DialogCancelEventListener implements DialogInterface.OnClickListener {
    final StatusButtonClickListener owner;
    DialogCancelEventListener(StatusButtonClickListener owner) { this.owner = owner; }
    public final void onClick(DialogInterface dialog, int which) {
        // The reply is handled by the activity's applyCallBack, not by this listener.
        new Api(owner.activity.applyCallBack, owner.activity.mApp).event_cancel(owner.activity.eventId);
    }
}
