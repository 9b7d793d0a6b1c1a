/*
 * Opens the full-size image viewer when a chat image is tapped. It passes either a file URI for
 * the local copy, or the remote path and secret so the viewer can fetch the image. For a received
 * single-chat message that is not yet acked, it also marks the message acked and sends a read
 * receipt before starting the viewer.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.ChatType;
import com.easemob.chat.EMMessage.Direct;
import com.easemob.chat.ImageMessageBody;
import com.selmerix.huying.msg.MessageAdapter;
import com.selmerix.huying.msg.ShowBigImage;

import java.io.File;
import java.io.PrintStream;

public final class ImageClickListener implements View.OnClickListener {
	final MessageAdapter adapter;
	private final String localPath;
	private final EMMessage message;
	private final String remotePath;

	public ImageClickListener(MessageAdapter adapter, String localPath, EMMessage message, String remotePath) {
		this.adapter = adapter;
		this.localPath = localPath;
		this.message = message;
		this.remotePath = remotePath;
	}

	public final void onClick(View view) {
		PrintStream err = System.err;
		Intent intent = new Intent(MessageAdapter.getActivity(this.adapter), ShowBigImage.class);
		File file = new File(this.localPath);
		// show the local copy if present, otherwise let the viewer download it
		if(file.exists()) {
			intent.putExtra("uri", Uri.fromFile(file));
			PrintStream out = System.out;
			PrintStream err2 = System.err;
		} else {
			// The body is cast to ImageMessageBody, so a message with another body type throws
			// ClassCastException here.
			intent.putExtra("secret", ((ImageMessageBody)this.message.getBody()).getSecret());
			intent.putExtra("remotepath", this.remotePath);
		}

		// send a read receipt for received single-chat messages
		if(this.message != null && this.message.direct == Direct.RECEIVE && !this.message.isAcked && this.message.getChatType() != ChatType.GroupChat) {
			// The flag is set before the receipt call, so a failing ackMessageRead still leaves
			// the message acked, and a later tap does not retry.
			this.message.isAcked = true;

			try {
				EMChatManager.getInstance().ackMessageRead(this.message.getFrom(), this.message.getMsgId());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// The viewer starts whether or not the read receipt succeeded.
		MessageAdapter.getActivity(this.adapter).startActivity(intent);
	}
}
