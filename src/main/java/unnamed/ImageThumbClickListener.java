package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.selmerix.huying.msg.LoadImageTask;
import com.selmerix.huying.msg.ShowBigImage;

import java.io.File;

/**
 * 显示大图
 *
 */
public final class ImageThumbClickListener implements View.OnClickListener {
	final LoadImageTask task;
	public ImageThumbClickListener(LoadImageTask task) {
		this.task=task;
	}
	@Override
	public void onClick(View v) {
		// Clicks are ignored while the task has no image view.
		if (task.imageView != null) {
			Intent intent = new Intent(task.context, ShowBigImage.class);
			File file = new File(task.localPath);
			// The intent gets exactly one of "uri" or "remotepath".
			if (file.exists()) {
				Uri uri = Uri.fromFile(file);
				intent.putExtra("uri", uri);
			} else {
				// The local full size pic does not exist yet.
				// ShowBigImage needs to download it from the server
				// first
				intent.putExtra("remotepath", task.remotePath);
			}
			// if message is not receive,only go to downloadPage
			if (task.message != null && task.message.direct == EMMessage.Direct.RECEIVE && !task.message.isAcked
					&& task.message.getChatType() != EMMessage.ChatType.GroupChat) {
				task.message.isAcked = true;
				// 看了大图后发个已读回执给对方
				try {
					EMChatManager.getInstance().ackMessageRead(task.message.getFrom(), task.message.getMsgId());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The viewer opens whether or not the receipt succeeded.
			task.context.startActivity(intent);
		}
	}
}
