package unnamed;

import com.selmerix.huying.msg.ShowBigImage;

final class BigImageErrorRunnable implements Runnable {
	final BigImageDownloadCallback callback;

	BigImageErrorRunnable(BigImageDownloadCallback callback) {
		this.callback = callback;
	}

	/**
	 * Runs on the UI thread and expects the progress dialog to exist.
	 */
	@Override
	public final void run() {
		ShowBigImage.getProgressDialog(this.callback.image).dismiss();
		ShowBigImage.getImageView(this.callback.image).setImageResource(
				ShowBigImage.getDefaultImageResId(this.callback.image));
	}
}
