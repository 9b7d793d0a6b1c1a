/* The app's own class, missing from the first commit: written from its callers (MessageAdapter, unnamed.ImageThumbClickListener). */
package com.selmerix.huying.msg;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.easemob.chat.EMMessage;
import com.easemob.util.ImageUtils;
import com.selmerix.huying.utils.ImageCache;

import java.io.File;

import unnamed.ImageThumbClickListener;

/**
 * 读取聊天图片的缩略图: the thumbnail file, else the image itself, scaled down; shown in the row's
 * image view, which then opens the big image. Arguments: thumbnail path, local path, remote path,
 * chat type, image view, activity, message.
 */
public class LoadImageTask extends AsyncTask<Object, Void, Bitmap> {
	private static final int THUMB_SIZE = 160;

	public ImageView imageView;
	public String thumbnailPath;
	public String localPath;
	public String remotePath;
	public EMMessage.ChatType chatType;
	public Activity context;
	public EMMessage message;

	@Override
	protected Bitmap doInBackground(Object... args) {
		thumbnailPath = (String) args[0];
		localPath = (String) args[1];
		remotePath = (String) args[2];
		chatType = (EMMessage.ChatType) args[3];
		imageView = (ImageView) args[4];
		context = (Activity) args[5];
		message = (EMMessage) args[6];
		if (new File(thumbnailPath).exists()) {
			return ImageUtils.decodeScaleImage(thumbnailPath, THUMB_SIZE, THUMB_SIZE);
		}
		if (localPath != null && new File(localPath).exists()) {
			return ImageUtils.decodeScaleImage(localPath, THUMB_SIZE, THUMB_SIZE);
		}
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap image) {
		if (image == null) {
			return;
		}
		ImageCache.getInstance().put(thumbnailPath, image);
		// 行已被复用给别的消息时不再设置
		if (thumbnailPath.equals(imageView.getTag())) {
			imageView.setImageBitmap(image);
			imageView.setOnClickListener(new ImageThumbClickListener(this));
		}
	}
}
