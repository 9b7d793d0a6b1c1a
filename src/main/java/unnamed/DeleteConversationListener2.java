/*
 * Confirm handler that deletes the whole local conversation with the user named by the intent's
 * "userId" extra. It then refreshes the activity's message adapter so the emptied history is
 * shown.
 */
package unnamed;

import android.content.DialogInterface;

import com.easemob.chat.EMChatManager;
import com.selmerix.huying.msg.ChatActivity;

public final class DeleteConversationListener2 implements DialogInterface.OnClickListener {
	final ChatActivity activity;

	public DeleteConversationListener2(ChatActivity instance) {
		activity = instance;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

		String userId = activity.getIntent().getStringExtra("userId");
		EMChatManager.getInstance().deleteConversation(userId);

		ChatActivity.getMessageAdapter(activity).refresh();

	}

}
