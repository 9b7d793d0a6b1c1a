package unnamed;

final class VideoErrorRunnable implements Runnable {
	final VideoDownloadCallback callback;

	VideoErrorRunnable(VideoDownloadCallback callback) {
		this.callback = callback;
	}

	/**
	 * Posted after a failed video download; the UI is left unchanged.
	 */
	@Override
	public final void run() {
	}
}
