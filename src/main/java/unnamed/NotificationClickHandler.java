/*
 * Builds the Intent the chat SDK opens when a message notification is tapped. The Intent names
 * ChatActivity by its class name in the application's package.
 */
package unnamed;

import android.content.Intent;

import com.easemob.chat.EMMessage;
import com.easemob.chat.OnNotificationClickListener;
import com.selmerix.huying.MainApplication;

/**
 * 点击新消息通知: opens the chat with its sender, or with its group.
 */
public final class NotificationClickHandler implements OnNotificationClickListener {
	final MainApplication application;

	public NotificationClickHandler(MainApplication application) {
		this.application = application;
	}

	@Override
	public Intent onNotificationClick(EMMessage message) {
		Intent intent = new Intent().setClassName(application, "com.selmerix.huying.msg.ChatActivity");
		// A group message passes chatType 2 and the group id from getTo. Any other chat type
		// leaves chatType unset and passes the sender from getFrom as userId.
		if (message.getChatType() == EMMessage.ChatType.GroupChat) {
			intent.putExtra("chatType", 2);
			intent.putExtra("groupId", message.getTo());
		} else {
			intent.putExtra("userId", message.getFrom());
		}
		return intent;
	}
}
