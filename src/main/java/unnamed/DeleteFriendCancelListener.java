/*
 * Negative button of the delete-friend dialog that DeleteFriendClickListener builds. Its click
 * adds nothing beyond the dialog's own dismissal.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * 取消
 */
final class DeleteFriendCancelListener implements DialogInterface.OnClickListener {
	final DeleteFriendClickListener parent;

	DeleteFriendCancelListener(DeleteFriendClickListener dfRemindListener) {
		this.parent = dfRemindListener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// 停留
	}
}
