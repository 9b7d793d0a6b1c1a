/*
 * Cancel button of the friend-verification dialog. Its empty body means a click only closes the
 * dialog and sends no request.
 */
package unnamed;

import android.content.DialogInterface;

final class FriendAddCancelListener implements DialogInterface.OnClickListener {
	final FriendButtonClickListener owner;

	FriendAddCancelListener(FriendButtonClickListener instance) {
		owner = instance;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) { 
		
	}
}
