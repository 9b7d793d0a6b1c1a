/*
 * Opens the chat screen for a conversation row, choosing group or one-to-one chat from the length
 * of the row's chat_id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.selmerix.huying.list.TabMsgListView;
import com.selmerix.huying.msg.ChatActivity;
import com.selmerix.huying.type.friendListView;

public final class ConversationClickListener implements OnClickListener{

	final TabMsgListView msgView;
	private final friendListView friend;

	public ConversationClickListener(final TabMsgListView msgView
			,final friendListView friend){
		this.msgView = msgView;
		this.friend = friend;
	}

	@Override
	public final void onClick(View v) {
		// A chat_id longer than 10 characters is sent as groupId with chatType 2, and a shorter
		// one as userId plus the display name. For example, an 11-character id opens a group chat
		// and a 10-character one opens a one-to-one chat.
		if (friend.chat_id.length() > 10) {
			Intent intent = new Intent();
			intent.putExtra("chatType", 2);
			intent.putExtra("groupId", friend.chat_id);
			intent.putExtra("type", 5);

			intent.setClass(msgView.mActivity, ChatActivity.class);
			msgView.mActivity.startActivity(intent);
		} else{
			Intent intent = new Intent();
			intent.putExtra("userId", friend.chat_id);
			intent.putExtra("name", friend.nice_name);
			intent.putExtra("type", 5);
			intent.setClass(msgView.mActivity, ChatActivity.class);
			msgView.mActivity.startActivity(intent);

		}
	}
}
