/*
 * Broadcast receiver for new chat messages while ChatActivity is open. It plays the receive sound,
 * and when the activity was opened with type 5 it copies case fields from the message onto the
 * activity. If the message belongs to the conversation on screen, it refreshes the list, scrolls
 * to the last row and aborts the broadcast, so receivers later in an ordered broadcast don't
 * handle it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.ChatType;
import com.easemob.exceptions.EaseMobException;
import com.selmerix.huying.R;
import com.selmerix.huying.msg.ChatActivity;

/**
 * 消息接收方receiver
 */
public final class NewMessageReceiver extends BroadcastReceiver {
	final ChatActivity activity;
	private NewMessageReceiver(ChatActivity activity) {
		super();
		this.activity=activity;
	}
	public NewMessageReceiver(ChatActivity activity, byte b) {
		this(activity);
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		
		// The previous player is released before a new one is made, so each arriving message
		// doesn't keep another native player alive.
		if (activity.mediaPlayer != null) {
			activity.mediaPlayer.release();
		}
		activity.mediaPlayer = MediaPlayer.create(context, R.raw.msg_receive);
		activity.mediaPlayer.start();

		String username = intent.getStringExtra("from");
		String msgid = intent.getStringExtra("msgid");
		EMMessage message = EMChatManager.getInstance().getMessage(msgid);
		// The default of -1 means an intent without a type extra never matches 5.
		if(activity.getIntent().getIntExtra("type", -1)==5){

			try {
				
				// The attributes are read in order. If one read throws, that field and all the
				// later ones keep their previous values.
				activity.caseTitle =  message.getStringAttribute("title");
				activity.caseTime =  message.getStringAttribute("time");
				activity.caseType0 =  message.getStringAttribute("stype");
				activity.caseDistance =  message.getStringAttribute("distance");
				activity.caseId =  message.getStringAttribute("id");
				activity.applyId =  message.getStringAttribute("apply_id");
			} catch (EaseMobException e) {

				e.printStackTrace();
			}
		}


		
		
		String hisusername;
		// A group message is matched by its to-field, which names the group. A one-to-one message
		// is matched by its sender.
		if(message.getChatType() == ChatType.GroupChat){
			hisusername = message.getTo();
		}else{
			hisusername = username;
		}
		// Only a message for the open conversation refreshes the list and stops the broadcast. Any
		// other message is left for other receivers.
		if (hisusername.equals(ChatActivity.getToChatUsername(activity))) {
			ChatActivity.getAdapter(activity).refresh();
			// Selecting count minus one scrolls to the last row, where the new message sits after
			// the refresh.
			ChatActivity.getListView(activity).setSelection(ChatActivity.getListView(activity).getCount() -1 );
			// 记得把广播给终止掉
			abortBroadcast();
		}

	}
}
