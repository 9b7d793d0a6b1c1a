/*
 * Negative-button handler for the feedback confirmation dialog; it does nothing, and the dialog
 * closes on its own after the click.
 */
package unnamed;

import android.content.DialogInterface;

// 无操作
final class FeedbackCancelDialogListener implements DialogInterface.OnClickListener
{
    final FeedbackSubmitListener owner;

    FeedbackCancelDialogListener(FeedbackSubmitListener feedbackSubmitListener)
    {
	owner = feedbackSubmitListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
	return;
    }
}
