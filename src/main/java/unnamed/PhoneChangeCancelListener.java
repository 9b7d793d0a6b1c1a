/*
 * Negative-button handler for the phone change dialog; it does nothing, so the fields stay
 * unchanged as the dialog closes.
 */
package unnamed;

import android.content.DialogInterface;

// 无操作
final class PhoneChangeCancelListener implements
	DialogInterface.OnClickListener
{
    final PhoneChangeListener owner;

    PhoneChangeCancelListener(PhoneChangeListener phoneChangeListener)
    {
	owner = phoneChangeListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
	return;
    }
}
