/*
 * Positive-button handler of the phone change dialog that opens the description edit for a new
 * number: it hides the type and first option buttons, clears and enables that edit, and shows the
 * category button and first layout.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.selmerix.huying.contacts.BusinessInfoModifyActivity;

final class BusinessInfoPhoneChangeConfirmListener implements DialogInterface.OnClickListener {
	final BusinessInfoPhoneChangeListener	parent;

	BusinessInfoPhoneChangeConfirmListener(BusinessInfoPhoneChangeListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		BusinessInfoModifyActivity.getTypeButton(parent.activity).setVisibility(View.GONE);
		BusinessInfoModifyActivity.getDescriptionEdit(parent.activity).setText("");
		BusinessInfoModifyActivity.getDescriptionEdit(parent.activity).setEnabled(true);
		BusinessInfoModifyActivity.getCategoryButton(parent.activity).setVisibility(View.VISIBLE);

		BusinessInfoModifyActivity.getFirstLayout(parent.activity).setVisibility(View.VISIBLE);
		BusinessInfoModifyActivity.getFirstOptionButton(parent.activity).setVisibility(View.GONE);

		// Set to true here, the opposite of the email change confirm, which sets it to false.
		BusinessInfoModifyActivity.setModified(parent.activity, true);
	}
}
