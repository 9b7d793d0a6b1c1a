package unnamed;

import com.easemob.chat.EMChatConfig;
import com.easemob.cloud.CloudOperationCallback;
import com.easemob.cloud.HttpFileManager;
import com.selmerix.huying.msg.ShowVideoActivity;

import java.util.Map;

/**
 * Downloads remotePath into the activity's local file with the chat app key; progress and the
 * outcome go to the callback.
 */
public final class VideoDownloadTask implements Runnable {
	final ShowVideoActivity activity;

	private final HttpFileManager fileManager;
	private final String remotePath;
	private final Map extras;
	private final CloudOperationCallback callback;

	public VideoDownloadTask(ShowVideoActivity activity, HttpFileManager fileManager,
			String remotePath, Map extras, CloudOperationCallback callback) {
		this.activity = activity;
		this.fileManager = fileManager;
		this.remotePath = remotePath;
		this.extras = extras;
		this.callback = callback;
	}

	@Override
	public final void run() {
		// The local path is looked up at run time, so it must be set before the task runs.
		this.fileManager.downloadFile(this.remotePath,
				ShowVideoActivity.getLocalFilePath(this.activity),
				EMChatConfig.getInstance().APPKEY, this.extras,
				this.callback);
	}
}
