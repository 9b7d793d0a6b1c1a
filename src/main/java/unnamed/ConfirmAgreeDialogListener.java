/*
 * Positive button of the confirm dialog: sends the agree request for eventId and applierId, which
 * ApplyButtonClickListener fills before showing the dialog, and delivers the result to the
 * activity's callBack.
 */
package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.api.Api;

final class ConfirmAgreeDialogListener implements DialogInterface.OnClickListener {
    final ApplyButtonClickListener applyButtonListener;

    ConfirmAgreeDialogListener(ApplyButtonClickListener listener) {
        this.applyButtonListener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        (new Api(this.applyButtonListener.activity.callBack, this.applyButtonListener.activity.mApp)).agreeEvent(this.applyButtonListener.activity.eventId, this.applyButtonListener.activity.applierId);
    }
}
