/*
 * Supplies the chat SDK's notification text. Every new message gets the same fixed line, whatever
 * its sender or content, so the notification shows nothing of the message itself.
 */
package unnamed;

import com.easemob.chat.EMMessage;
import com.easemob.chat.OnMessageNotifyListener;
import com.selmerix.huying.MainApplication;

/**
 * 新消息通知的内容
 */
public final class MessageNotifyTextProvider implements OnMessageNotifyListener {
	final MainApplication application;

	public MessageNotifyTextProvider(MainApplication application) {
		this.application = application;
	}

	@Override
	public String onNewMessageNotify(EMMessage message) {
		return "你有一条新消息";
	}
}
