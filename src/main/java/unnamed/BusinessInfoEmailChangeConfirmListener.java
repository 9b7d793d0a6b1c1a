/*
 * Positive-button handler of the email change dialog that opens the contact phone edit for a new
 * address: it hides the first option and type buttons, clears and enables that edit, and shows the
 * second option button and second layout.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.selmerix.huying.contacts.BusinessInfoModifyActivity;

final class BusinessInfoEmailChangeConfirmListener implements DialogInterface.OnClickListener {
	final BusinessInfoEmailChangeListener	parent;

	BusinessInfoEmailChangeConfirmListener(BusinessInfoEmailChangeListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		BusinessInfoModifyActivity.getFirstOptionButton(parent.activity).setVisibility(View.GONE);
		BusinessInfoModifyActivity.getContactPhoneEdit(parent.activity).setText("");
		BusinessInfoModifyActivity.getContactPhoneEdit(parent.activity).setEnabled(true);
		BusinessInfoModifyActivity.getSecondOptionButton(parent.activity).setVisibility(View.VISIBLE);
		BusinessInfoModifyActivity.getSecondLayout(parent.activity).setVisibility(View.VISIBLE);
		BusinessInfoModifyActivity.getTypeButton(parent.activity).setVisibility(View.GONE);

		// Set to false here, while the phone change confirm sets it to true, so the two dialogs
		// leave the flag in opposite states.
		BusinessInfoModifyActivity.setModified(parent.activity, false);
	}
}
