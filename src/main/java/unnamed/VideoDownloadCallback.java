package unnamed;

import com.easemob.cloud.CloudOperationCallback;
import com.selmerix.huying.msg.ShowVideoActivity;

import java.io.File;

/**
 * Download events can come from a worker thread, so all UI work is posted with runOnUiThread.
 */
public final class VideoDownloadCallback implements CloudOperationCallback {
	final ShowVideoActivity activity;

	public VideoDownloadCallback(ShowVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onError(String msg) {
		String msg2 = new StringBuilder("offline file transfer error:").append(
				msg).toString();
		// Remove any partial video so it is not later played as if complete.
		File file = new File(ShowVideoActivity.getLocalFilePath(this.activity));
		if (file.exists()) {
			file.delete();
		}
		this.activity.runOnUiThread(new VideoErrorRunnable(this));
	}

	@Override
	public final void onProgress(int progress) {
		String msg2 = new StringBuilder("video progress:").append(progress)
				.toString();
		this.activity.runOnUiThread(new VideoProgressRunnable(this,
				progress));
	}

	@Override
	public final void onSuccess(String msg) {
		this.activity.runOnUiThread(new VideoReadyRunnable(this));
	}
}
