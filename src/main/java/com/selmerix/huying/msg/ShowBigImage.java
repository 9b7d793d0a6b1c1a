/* The app's own class, missing from the first commit: written from its callers (unnamed.ImageClickListener, ImageThumbClickListener, BigImage*). */
package com.selmerix.huying.msg;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.easemob.cloud.HttpFileManager;
import com.easemob.util.ImageUtils;
import com.easemob.util.PathUtil;
import com.selmerix.huying.R;
import com.selmerix.huying.utils.ImageCache;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import unnamed.BigImageBackListener;
import unnamed.BigImageCloseListener;
import unnamed.BigImageDownloadCallback;
import unnamed.BigImageDownloadTask;

/**
 * 查看大图: the image of the extra "uri" (a file here), or else the one at "remotepath" (with its
 * "secret"), downloaded first into the chat's image folder. A tap on the image or the back button
 * closes it.
 */
public class ShowBigImage extends Activity {
	private ImageView imageView;
	private ProgressDialog progressDialog;
	/**
	 * Shown when there is neither a usable local file nor a remote path, or when decoding yields
	 * no bitmap.
	 */
	private int defaultImageResId = R.drawable.default_image;
	/**
	 * Holds either the existing file of the uri or the download target in the image folder; the
	 * download task and callback read it through getLocalFilePath.
	 */
	private String localFilePath;
	private Bitmap bitmap;
	/**
	 * Set only through markDownloaded; onBackPressed then returns RESULT_OK to the caller.
	 */
	private boolean isDownloaded;

	/**
	 * These static accessors give the listener and download classes of another package access to
	 * the private fields.
	 */
	public static String getLocalFilePath(ShowBigImage activity) {
		return activity.localFilePath;
	}

	public static ProgressDialog getProgressDialog(ShowBigImage activity) {
		return activity.progressDialog;
	}

	public static ImageView getImageView(ShowBigImage activity) {
		return activity.imageView;
	}

	public static int getDefaultImageResId(ShowBigImage activity) {
		return activity.defaultImageResId;
	}

	public static void setBitmap(ShowBigImage activity, Bitmap bitmap) {
		activity.bitmap = bitmap;
	}

	public static Bitmap getBitmap(ShowBigImage activity) {
		return activity.bitmap;
	}

	public static void markDownloaded(ShowBigImage activity) {
		activity.isDownloaded = true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_big_image);
		imageView = (ImageView) findViewById(R.id.image);
		imageView.setOnClickListener(new BigImageCloseListener(this));
		findViewById(R.id.back).setOnClickListener(new BigImageBackListener(this));

		Uri uri = getIntent().getParcelableExtra("uri");
		String remotePath = getIntent().getStringExtra("remotepath");
		String secret = getIntent().getStringExtra("secret");
		// A uri whose file no longer exists falls through to the remote path, if there is one.
		if (uri != null && new File(uri.getPath()).exists()) {
			localFilePath = uri.getPath();
			// The cache is tried first; on a miss the file is decoded scaled to the screen's width
			// and height in pixels.
			bitmap = ImageCache.getInstance().get(localFilePath);
			if (bitmap == null) {
				DisplayMetrics metrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(metrics);
				bitmap = ImageUtils.decodeScaleImage(localFilePath, metrics.widthPixels, metrics.heightPixels);
			}
			if (bitmap == null) {
				imageView.setImageResource(defaultImageResId);
			} else {
				imageView.setImageBitmap(bitmap);
				// Only a decoded bitmap is cached, under its file path, so the next view of the
				// same path skips decoding.
				ImageCache.getInstance().put(localFilePath, bitmap);
			}
		} else if (remotePath != null) {
			Map<String, String> headers = new HashMap<String, String>();
			// The share-secret header is sent only when a secret is given.
			if (!TextUtils.isEmpty(secret)) {
				headers.put("share-secret", secret);
			}
			downloadImage(remotePath, headers);
		} else {
			imageView.setImageResource(defaultImageResId);
		}
	}

	/** 下载图片 on a thread of its own; BigImageDownloadCallback shows it. */
	private void downloadImage(String remotePath, Map<String, String> headers) {
		// Set before the thread starts, so the target path is ready when the task runs.
		localFilePath = new File(PathUtil.getInstance().getImagePath(),
				fileName(remotePath)).getAbsolutePath();
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		// A touch outside cannot dismiss the spinner while the download runs.
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setMessage("下载图片: 0%");
		progressDialog.show();
		// The network download runs off the UI thread; BigImageDownloadCallback receives its
		// outcome.
		new Thread(new BigImageDownloadTask(this, new HttpFileManager(this), remotePath, headers,
				new BigImageDownloadCallback(this))).start();
	}

	@Override
	public void onBackPressed() {
		if (isDownloaded) {
			setResult(RESULT_OK);
		}
		finish();
	}

	/** The file name of a remote url: its last path part, or its last parameter's value. */
	private static String fileName(String remotePath) {
		// For .../chatfiles/abc.jpg the last '/' wins, giving abc.jpg; for .../get?file=abc the
		// '=' comes later, giving abc; with neither, max(-1, -1) + 1 = 0 keeps the whole string.
		return remotePath.substring(Math.max(remotePath.lastIndexOf('/'), remotePath.lastIndexOf('=')) + 1);
	}
}
