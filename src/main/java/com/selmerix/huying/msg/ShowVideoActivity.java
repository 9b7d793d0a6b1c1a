/* The app's own class, missing from the first commit: written from its callers (unnamed.VideoClickListener, VideoThumbClickListener, Video*). */
package com.selmerix.huying.msg;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.easemob.cloud.HttpFileManager;
import com.easemob.util.PathUtil;
import com.selmerix.huying.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import unnamed.VideoDownloadCallback;
import unnamed.VideoDownloadTask;

/**
 * 播放视频: the video of the extra "uri" (a file here), or else the one at "remotepath" (with its
 * "secret"), downloaded first into the chat's video folder while the loading layout shows.
 */
public class ShowVideoActivity extends Activity {
	public VideoView videoView;
	private RelativeLayout loadingLayout;
	private ProgressBar progressBar;
	private String localFilePath;

	public static String getLocalFilePath(ShowVideoActivity activity) {
		return activity.localFilePath;
	}

	public static ProgressBar getProgressBar(ShowVideoActivity activity) {
		return activity.progressBar;
	}

	public static RelativeLayout getLoadingLayout(ShowVideoActivity activity) {
		return activity.loadingLayout;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.showvideo_activity);
		loadingLayout = (RelativeLayout) findViewById(R.id.loading_layout);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		videoView = (VideoView) findViewById(R.id.videoView);
		videoView.setMediaController(new MediaController(this));

		Uri uri = getIntent().getParcelableExtra("uri");
		String remotePath = getIntent().getStringExtra("remotepath");
		String secret = getIntent().getStringExtra("secret");
		if (uri != null && new File(uri.getPath()).exists()) {
			localFilePath = uri.getPath();
			showLocalVideo();
		} else if (!TextUtils.isEmpty(remotePath) && !"null".equals(remotePath)) {
			localFilePath = new File(PathUtil.getInstance().getVideoPath(),
					fileName(remotePath)).getAbsolutePath();
			if (new File(localFilePath).exists()) {
				showLocalVideo();
			} else {
				Map<String, String> headers = new HashMap<String, String>();
				if (!TextUtils.isEmpty(secret)) {
					headers.put("share-secret", secret);
				}
				downloadVideo(remotePath, headers);
			}
		}
	}

	private void showLocalVideo() {
		loadingLayout.setVisibility(RelativeLayout.GONE);
		videoView.setVideoURI(Uri.fromFile(new File(localFilePath)));
		videoView.requestFocus();
		videoView.start();
	}

	/** 下载视频 on a thread of its own; VideoDownloadCallback plays it. */
	private void downloadVideo(String remotePath, Map<String, String> headers) {
		loadingLayout.setVisibility(RelativeLayout.VISIBLE);
		new Thread(new VideoDownloadTask(this, new HttpFileManager(this), remotePath, headers,
				new VideoDownloadCallback(this))).start();
	}

	/** The file name of a remote url: its last path part, or its last parameter's value. */
	private static String fileName(String remotePath) {
		return remotePath.substring(Math.max(remotePath.lastIndexOf('/'), remotePath.lastIndexOf('=')) + 1);
	}
}
