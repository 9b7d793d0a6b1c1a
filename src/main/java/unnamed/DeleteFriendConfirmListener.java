/*
 * Sends the delete-friend request when the dialog's confirm button is pressed, choosing its mode
 * from the remind checkbox.
 */
package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.user.UserViewActivity;

/**
 * 确定
 */
final class DeleteFriendConfirmListener implements DialogInterface.OnClickListener {
	final DeleteFriendClickListener parent;

	DeleteFriendConfirmListener(DeleteFriendClickListener dfRemindListener) {
		this.parent = dfRemindListener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// A checked box passes 1 to delFriend and an unchecked one passes 2. Either way the reply
		// goes to deleteFriendCallBack, with the viewed user's id.
		if (UserViewActivity.getRemindCheckBox(parent.activity).isChecked()) {
			// 已勾选
			new Api(parent.activity.deleteFriendCallBack, parent.activity.mApp).delFriend(parent.activity.userId, 1);
		} else {
			// 未勾选
			new Api(parent.activity.deleteFriendCallBack, parent.activity.mApp).delFriend(parent.activity.userId, 2);
		}
	}
}
