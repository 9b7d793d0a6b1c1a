/*
 * Confirm action of UserInfoChatCallBack's dialog: deletes the conversation with the message tab
 * view's current user id, then refreshes that view.
 */
package unnamed;

import android.content.DialogInterface;

import com.easemob.chat.EMChatManager;
import com.selmerix.huying.list.TabMsgListView;

final class UnfollowDialogListener implements DialogInterface.OnClickListener{

	final UserInfoChatCallBack callBack;

	UnfollowDialogListener(UserInfoChatCallBack callBack){
		this.callBack = callBack;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		EMChatManager.getInstance().deleteConversation(TabMsgListView.getUserId(callBack.msgView));
		callBack.msgView.refresh();
	}
}
