/*
 * Cancel action of UserInfoCallBack's not-a-friend dialog: deletes the chat conversation with the
 * user id held by the message tab view, then refreshes that view.
 */
package unnamed;

import android.content.DialogInterface;

import com.easemob.chat.EMChatManager;
import com.selmerix.huying.list.TabMsgListView;

final class DeleteConversationDialogListener implements DialogInterface.OnClickListener{

	final UserInfoCallBack callBack;

	DeleteConversationDialogListener(UserInfoCallBack callBack){
		this.callBack = callBack;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		EMChatManager.getInstance().deleteConversation(TabMsgListView.getUserId(callBack.msgView));
		callBack.msgView.refresh();
	}
}
