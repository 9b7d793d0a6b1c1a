/*
 * Deletes the conversation whose id is the chat_id of the row captured at construction, then
 * refreshes the message tab view reached through the long-click listener that built the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.easemob.chat.EMChatManager;
import com.selmerix.huying.type.friendListView;

final class DeleteConversationListener implements DialogInterface.OnClickListener{

	final ConversationLongClickListener listener;
	private final friendListView friend;

	DeleteConversationListener(ConversationLongClickListener listener
			,friendListView friend){
		this.listener = listener;
		this.friend = friend;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		EMChatManager.getInstance().deleteConversation(friend.chat_id);
		listener.msgView.refresh();
	}
}
