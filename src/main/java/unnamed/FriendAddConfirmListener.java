/*
 * Confirm button of the verification dialog built by FriendButtonClickListener. It sends a
 * friend-add request for the partner's numeric "userId" with the text typed in the activity's
 * editor, and the result goes to verifySendCallBack. The editor must be set before the dialog is
 * shown.
 */
package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.msg.ChatActivity;

final class FriendAddConfirmListener implements DialogInterface.OnClickListener {
	final FriendButtonClickListener owner;
	FriendAddConfirmListener(FriendButtonClickListener instance) {
		owner = instance;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		new Api(owner.activity.verifySendCallBack, ChatActivity.getApp(owner.activity)).friendAdd(
				Integer.parseInt(owner.activity.getIntent().getStringExtra("userId")), ChatActivity.getEditor(owner.activity).getText().toString());
	}
}
