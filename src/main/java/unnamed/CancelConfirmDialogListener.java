package unnamed;

import android.content.DialogInterface;

/**
 * Negative button of the confirm dialog. It does nothing beyond the dialog closing.
 */
final class CancelConfirmDialogListener implements DialogInterface.OnClickListener {
    final ApplyButtonClickListener applyButtonListener;

    CancelConfirmDialogListener(ApplyButtonClickListener listener) {
        this.applyButtonListener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
