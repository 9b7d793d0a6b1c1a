package unnamed;

import android.net.Uri;
import android.view.View;

import com.selmerix.huying.msg.ShowVideoActivity;

import java.io.File;

final class VideoReadyRunnable implements Runnable {
	final VideoDownloadCallback callback;

	VideoReadyRunnable(VideoDownloadCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		// 8 is View.GONE. Hide the loading overlay and reset the bar before playback starts.
		ShowVideoActivity.getLoadingLayout(this.callback.activity).setVisibility(View.GONE);
		ShowVideoActivity.getProgressBar(this.callback.activity).setProgress(0);
		// Play the downloaded local file from the beginning.
		this.callback.activity.videoView.setVideoURI(Uri.fromFile(new File(
				ShowVideoActivity.getLocalFilePath(this.callback.activity))));
		this.callback.activity.videoView.seekTo(0);
		this.callback.activity.videoView.requestFocus();
		this.callback.activity.videoView.start();
	}
}
