package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.easemob.chat.EMChatManager;
import com.selmerix.huying.MainActivity;

/**
 * A new chat message while MainActivity lives: the messages tab's badge shows while unread
 * messages remain.
 */
public final class UnreadMessageReceiver extends BroadcastReceiver {
	final MainActivity activity;

	public UnreadMessageReceiver(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		MainActivity.unreadBadgeOf(activity).setVisibility(
				EMChatManager.getInstance().getUnreadMsgsCount() > 0 ? View.VISIBLE : View.INVISIBLE);
	}
}
