package unnamed;

import android.content.DialogInterface;
import android.view.View;

/**
 * OK of DenyClickListener's dialog: sends the deny as the screen's deny button does.
 */
final class DenyConfirmListener implements DialogInterface.OnClickListener {

	final DenyClickListener owner;

	DenyConfirmListener(DenyClickListener listener) {
		owner = listener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		new DenyServiceClickListener(owner.activity).onClick((View) null);
	}
}
