/*
 * Positive button of the recheck dialog, which is shown for a denied application. It sends the
 * same agree request as the confirm dialog, using eventId and applierId, and reports the result to
 * the activity's callBack.
 */
package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.api.Api;

final class RecheckAgreeDialogListener implements DialogInterface.OnClickListener {
    final ApplyButtonClickListener applyButtonListener;

    RecheckAgreeDialogListener(ApplyButtonClickListener listener) {
        this.applyButtonListener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        (new Api(this.applyButtonListener.activity.callBack, this.applyButtonListener.activity.mApp)).agreeEvent(this.applyButtonListener.activity.eventId, this.applyButtonListener.activity.applierId);
    }
}
