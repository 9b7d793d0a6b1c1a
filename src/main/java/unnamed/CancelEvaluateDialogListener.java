/*
 * Negative button of the evaluate dialog; the body is empty, so tapping it only lets the dialog
 * close and sends nothing.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelEvaluateDialogListener implements DialogInterface.OnClickListener {
    final ApplyButtonClickListener applyButtonListener;

    CancelEvaluateDialogListener(ApplyButtonClickListener listener) {
        this.applyButtonListener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
