package unnamed;

import com.selmerix.huying.msg.ShowVideoActivity;

final class VideoProgressRunnable implements Runnable {
	final VideoDownloadCallback callback;
	private final int progress;

	VideoProgressRunnable(VideoDownloadCallback callback, int progress) {
		this.callback = callback;
		this.progress = progress;
	}

	@Override
	public final void run() {
		// The value goes to the bar unscaled; the bar's maximum sets its scale.
		ShowVideoActivity.getProgressBar(this.callback.activity).setProgress(
				this.progress);
	}
}
