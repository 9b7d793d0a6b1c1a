package unnamed;

import com.easemob.cloud.CloudOperationCallback;
import com.selmerix.huying.msg.ShowBigImage;

import java.io.File;

/**
 * Download events can arrive off the UI thread, so every UI change is posted through
 * runOnUiThread.
 */
public final class BigImageDownloadCallback implements
		CloudOperationCallback {
	final ShowBigImage image;

	public BigImageDownloadCallback(ShowBigImage image) {
		this.image = image;
	}

	@Override
	public final void onError(String msg) {
		String msg2 = new StringBuilder("offline file transfer error:").append(
				msg).toString();
		// A failed transfer can leave a partial file; remove it so it is not decoded later.
		File file = new File(ShowBigImage.getLocalFilePath(this.image));
		if (file.exists()) {
			file.delete();
		}
		this.image.runOnUiThread(new BigImageErrorRunnable(this));
	}

	@Override
	public final void onProgress(int progress) {
		String msg2 = new StringBuilder("Progress: ").append(progress)
				.toString();
		this.image.runOnUiThread(new BigImageProgressRunnable(this,
				progress));
	}

	@Override
	public final void onSuccess(String msg) {
		this.image.runOnUiThread(new BigImageLoadedRunnable(this));
	}
}
