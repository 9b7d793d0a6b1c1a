/*
 * After the chat login succeeds, plays the activity's sound if the sign-in response has a positive
 * num, first saving "new" as 1 in prefs; otherwise plays it only when the chat manager reports
 * unread messages.
 */
package unnamed;

import com.easemob.chat.EMChatManager;
import com.selmerix.huying.user.SigninActivity;

final class ChatLoginTask implements Runnable {
	final ChatLoginListener listener;

	ChatLoginTask(ChatLoginListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		if (SigninActivity.getResponse(listener.signinCallBack.activity).num > 0) {
			listener.signinCallBack.activity.prefs.edit()
					.putInt("new", 1).commit();
			listener.signinCallBack.activity.music();
		} else {
			if (EMChatManager
					.getInstance()
					.getUnreadMsgsCount() > 0) {
				listener.signinCallBack.activity.music();
			}
		}
	}
}
