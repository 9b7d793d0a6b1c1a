/*
 * Handles a broadcast carrying a message id and a sender id. It looks up the sender's
 * conversation, marks the matching message as acknowledged, aborts the broadcast, and redraws the
 * chat list of the activity it was given.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.selmerix.huying.msg.ChatActivity;

public final class AckReceiver extends BroadcastReceiver
{
	final ChatActivity activity;
	public AckReceiver(ChatActivity instance) {activity = instance;}
    @Override
    public final void onReceive(Context context, Intent intent) {
        String msgid = intent.getStringExtra("msgid");
        String from = intent.getStringExtra("from");
        // If the conversation or message is missing, the flag is simply not set; the broadcast is
        // still aborted and the list is still refreshed below.
        EMConversation conversation = EMChatManager.getInstance().getConversation(from);
        if (conversation != null) {
            // 把message设为已读
            EMMessage msg = conversation.getMessage(msgid);

            if (msg != null) {
				

                msg.isAcked = true;

            }
        }

        abortBroadcast();

        ChatActivity.getMessageAdapter(activity).notifyDataSetChanged();
    }
}
