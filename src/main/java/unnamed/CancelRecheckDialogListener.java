/*
 * Negative button of the recheck dialog; the body is empty, so tapping it only lets the dialog
 * close and sends no request.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelRecheckDialogListener implements DialogInterface.OnClickListener {
    final ApplyButtonClickListener applyButtonListener;

    CancelRecheckDialogListener(ApplyButtonClickListener listener) {
        this.applyButtonListener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
