/*
 * Opens the video player when a chat video is tapped. It passes a file URI if the local copy
 * exists, or else the remote URL and secret. A received single-chat message that is not yet acked
 * is marked acked, and a read receipt is sent before the player starts.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.ChatType;
import com.easemob.chat.EMMessage.Direct;
import com.easemob.chat.VideoMessageBody;
import com.selmerix.huying.msg.MessageAdapter;
import com.selmerix.huying.msg.ShowVideoActivity;

import java.io.File;
import java.io.PrintStream;

public final class VideoClickListener implements View.OnClickListener {
	final MessageAdapter adapter;
	private final EMMessage message;

	public VideoClickListener(MessageAdapter adapter, EMMessage message) {
		this.adapter = adapter;
		this.message = message;
	}

	public final void onClick(View view) {
		// The body is cast to VideoMessageBody, so a message of another type throws
		// ClassCastException here.
		VideoMessageBody body = (VideoMessageBody)this.message.getBody();
		PrintStream err = System.err;
		Intent intent = new Intent(MessageAdapter.getActivity(this.adapter), ShowVideoActivity.class);
		File file = new File(body.getLocalUrl());
		// play the local copy if present, otherwise let the player download it
		if(file.exists()) {
			intent.putExtra("uri", Uri.fromFile(file));
		} else {
			intent.putExtra("secret", body.getSecret());
			intent.putExtra("remotepath", body.getRemoteUrl());
		}

		// send a read receipt for received single-chat messages
		if(this.message != null && this.message.direct == Direct.RECEIVE && !this.message.isAcked && this.message.getChatType() != ChatType.GroupChat) {
			// Setting the flag first means a failed receipt is not retried on a later tap, since
			// the isAcked check above then fails.
			this.message.isAcked = true;

			try {
				EMChatManager.getInstance().ackMessageRead(this.message.getFrom(), this.message.getMsgId());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// The player starts even if sending the receipt threw.
		MessageAdapter.getActivity(this.adapter).startActivity(intent);
	}
}
