package unnamed;

import com.easemob.chat.EMChatConfig;
import com.easemob.cloud.CloudOperationCallback;
import com.easemob.cloud.HttpFileManager;
import com.selmerix.huying.msg.ShowBigImage;

import java.util.Map;

/**
 * Downloads remotePath into the image's local file using the chat app key; progress and the
 * outcome go to the callback.
 */
public final class BigImageDownloadTask implements Runnable {
	final ShowBigImage image;

	private final HttpFileManager fileManager;
	private final String remotePath;
	private final Map extras;
	private final CloudOperationCallback callback;

	public BigImageDownloadTask(ShowBigImage image, HttpFileManager fileManager,
			String remotePath, Map extras, CloudOperationCallback callback) {
		this.image = image;
		this.fileManager = fileManager;
		this.remotePath = remotePath;
		this.extras = extras;
		this.callback = callback;
	}

	@Override
	public final void run() {
		// The local path is read when run() executes, not when the task is built.
		this.fileManager.downloadFile(this.remotePath,
				ShowBigImage.getLocalFilePath(this.image),
				EMChatConfig.getInstance().APPKEY, this.extras,
				this.callback);
	}
}
