/*
 * Handler that sets the voice icon to the drawable at index msg.what in the activity's expression
 * drawable array, so senders must post a what within that array's bounds.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.selmerix.huying.msg.ChatActivity;

public final class FaceImageHandler extends Handler {
	final ChatActivity activity;
	public FaceImageHandler(ChatActivity instance) {
		activity = instance;
		
	}
	@Override
	public final void handleMessage(Message msg) {
		ChatActivity.getVoiceIcon(activity).setImageDrawable(ChatActivity.getExpressionDrawables(activity)[msg.what]);
	}
}
