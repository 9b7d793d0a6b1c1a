/* The app's own class, missing from the first commit: written from its callers (MessageAdapter, unnamed.VideoThumbClickListener). */
package com.selmerix.huying.msg;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.easemob.chat.EMMessage;
import com.easemob.util.ImageUtils;
import com.selmerix.huying.utils.ImageCache;

import java.io.File;

import unnamed.VideoThumbClickListener;

/**
 * 读取视频消息的缩略图 (fetched with the message when it arrived), shown in the row, which then opens
 * the video. Arguments: thumbnail path, thumbnail url, image view, activity, message.
 */
public class LoadVideoImageTask extends AsyncTask<Object, Void, Bitmap> {
	private static final int THUMB_SIZE = 120;

	public ImageView thumbView;
	public String thumbnailPath;
	public String thumbnailUrl;
	public Activity context;
	public EMMessage message;

	@Override
	protected Bitmap doInBackground(Object... args) {
		thumbnailPath = (String) args[0];
		thumbnailUrl = (String) args[1];
		thumbView = (ImageView) args[2];
		context = (Activity) args[3];
		message = (EMMessage) args[4];
		if (new File(thumbnailPath).exists()) {
			return ImageUtils.decodeScaleImage(thumbnailPath, THUMB_SIZE, THUMB_SIZE);
		}
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap image) {
		if (image != null) {
			ImageCache.getInstance().put(thumbnailPath, image);
		}
		if (thumbnailPath.equals(thumbView.getTag())) {
			if (image != null) {
				thumbView.setImageBitmap(image);
			}
			thumbView.setOnClickListener(new VideoThumbClickListener(this));
		}
	}
}
