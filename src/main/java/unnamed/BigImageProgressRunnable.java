package unnamed;

import com.selmerix.huying.msg.ShowBigImage;

final class BigImageProgressRunnable implements Runnable {
	final BigImageDownloadCallback callback;
	private final int progress;

	BigImageProgressRunnable(BigImageDownloadCallback callback,
			int progress) {
		this.callback = callback;
		this.progress = progress;
	}

	@Override
	public final void run() {
		// Shows the value as a percentage, e.g. 42 gives "下载图片: 42%".
		ShowBigImage.getProgressDialog(this.callback.image).setMessage(
				new StringBuilder("下载图片: ")
				.append(this.progress).append("%")
				.toString());
	}
}
