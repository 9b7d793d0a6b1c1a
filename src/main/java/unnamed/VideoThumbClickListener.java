/*
 * When a video thumbnail is tapped, opens ShowVideoActivity. It passes the local file as a uri
 * when that file exists, and otherwise passes the remote URL and secret. The first time a received
 * one-to-one message is viewed, it also sends a read receipt.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.VideoMessageBody;
import com.selmerix.huying.msg.LoadVideoImageTask;
import com.selmerix.huying.msg.ShowVideoActivity;

import java.io.File;

public final class VideoThumbClickListener implements View.OnClickListener{
	final LoadVideoImageTask task;
	public VideoThumbClickListener(LoadVideoImageTask task) {
		this.task=task;
	}
	@Override
	public void onClick(View v) {
		// Nothing happens until the task has its thumbnail view.
		if (task.thumbView != null) {
			// The body is cast to VideoMessageBody, so the task's message must be a video message.
			VideoMessageBody body = (VideoMessageBody) task.message.getBody();
			Intent intent = new Intent(task.context, ShowVideoActivity.class);
			File file = new File(body.getLocalUrl());
			if (file.exists()) {
				Uri uri = Uri.fromFile(file);
				intent.putExtra("uri", uri);
			} else {
				// The local video file does not exist yet,
				// pass the remote path and secret instead
				intent.putExtra("remotepath", body.getRemoteUrl());
				intent.putExtra("secret", body.getSecret());
			}
			// if message is not receive,only go to downloadPage
			if (task.message != null && task.message.direct == EMMessage.Direct.RECEIVE && !task.message.isAcked
					&& task.message.getChatType() != EMMessage.ChatType.GroupChat) {
				// The message is marked acked before the receipt is sent, so later taps don't send
				// it again, even if ackMessageRead throws.
				task.message.isAcked = true;
				// 看了视频后发个已读回执给对方
				try {
					EMChatManager.getInstance().ackMessageRead(task.message.getFrom(), task.message.getMsgId());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The player opens whether or not the receipt succeeded.
			task.context.startActivity(intent);
		}
	}
}
