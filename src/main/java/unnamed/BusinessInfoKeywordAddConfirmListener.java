/*
 * Positive-button handler of the keyword dialog: when the dialog's edit text is non-empty it
 * appends that text and a comma to the activity's address string and shows the result in the
 * location text.
 */
package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.contacts.BusinessInfoModifyActivity;

final class BusinessInfoKeywordAddConfirmListener implements DialogInterface.OnClickListener {
	final BusinessInfoKeywordAddListener	parent;

	BusinessInfoKeywordAddConfirmListener(BusinessInfoKeywordAddListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (BusinessInfoModifyActivity.getPhoneEdit(parent.activity).getText().toString().length() > 0) {
			// Example: address "a," and input "b" give "a,b,"; an empty input leaves both
			// unchanged.
			BusinessInfoModifyActivity.setAddress(parent.activity, BusinessInfoModifyActivity.getAddress(parent.activity) + BusinessInfoModifyActivity.getPhoneEdit(parent.activity)
			        .getText().toString() + ",");
			BusinessInfoModifyActivity.getLocationText(parent.activity).setText(BusinessInfoModifyActivity.getAddress(parent.activity));
		}
	}
}
