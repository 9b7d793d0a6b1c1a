/* Stub of the chat SDK's image helpers (com.easemob.util.ImageUtils), written from its callers: video thumbnails and scaled decoding. */
package com.easemob.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;

import java.io.File;
import java.io.FileOutputStream;

public class ImageUtils {
	/** Writes a w x h JPEG thumbnail of the video as "th" + its name in the video folder; null when none can be made. */
	public static String saveVideoThumb(File videoFile, int width, int height, int kind) {
		Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoFile.getAbsolutePath(), kind);
		if (bitmap == null) {
			return null;
		}
		bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height);
		File dir = PathUtil.getInstance().getVideoPath();
		File thumb = new File(dir != null ? dir : videoFile.getParentFile(), "th" + videoFile.getName());
		try {
			thumb.getParentFile().mkdirs();
			FileOutputStream out = new FileOutputStream(thumb);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.close();
		} catch (Exception e) {
			EMLog.e("ImageUtils", "can't write video thumbnail: " + e);
			return null;
		}
		return thumb.getAbsolutePath();
	}

	/** The image decoded at a power-of-two scale that still covers width x height; null if it can't be read. */
	public static Bitmap decodeScaleImage(String path, int width, int height) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, opts);
		int sample = 1;
		while (width > 0 && height > 0 && opts.outWidth / (sample * 2) >= width && opts.outHeight / (sample * 2) >= height) {
			sample *= 2;
		}
		opts = new BitmapFactory.Options();
		opts.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, opts);
	}
}
