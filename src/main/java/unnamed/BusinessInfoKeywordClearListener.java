/*
 * Negative-button handler of the keyword dialog that empties both the shown location text and the
 * stored address string, so the next added keyword starts a new list.
 */
package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.contacts.BusinessInfoModifyActivity;

final class BusinessInfoKeywordClearListener implements DialogInterface.OnClickListener {
	final BusinessInfoKeywordAddListener	parent;

	BusinessInfoKeywordClearListener(BusinessInfoKeywordAddListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		BusinessInfoModifyActivity.getLocationText(parent.activity).setText("");
		BusinessInfoModifyActivity.setAddress(parent.activity, "");
	}
}
