package unnamed;

import android.util.DisplayMetrics;

import com.easemob.util.ImageUtils;
import com.selmerix.huying.msg.ShowBigImage;
import com.selmerix.huying.utils.ImageCache;

final class BigImageLoadedRunnable implements Runnable {
	final BigImageDownloadCallback callback;

	BigImageLoadedRunnable(BigImageDownloadCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		// Decode scaled to the screen size rather than the full image size to bound bitmap memory.
		DisplayMetrics metrics = new DisplayMetrics();
		this.callback.image.getWindowManager().getDefaultDisplay()
		.getMetrics(metrics);
		int screenWidth = metrics.widthPixels;
		int screenHeight = metrics.heightPixels;
		ShowBigImage.setBitmap(this.callback.image, ImageUtils
				.decodeScaleImage(ShowBigImage
						.getLocalFilePath(this.callback.image), screenWidth,
						screenHeight));
		// A null bitmap means decoding failed: show the default image, and skip the cache and the
		// downloaded mark.
		if (ShowBigImage.getBitmap(this.callback.image) == null) {
			ShowBigImage.getImageView(this.callback.image).setImageResource(
					ShowBigImage.getDefaultImageResId(this.callback.image));
		} else {
			ShowBigImage.getImageView(this.callback.image).setImageBitmap(
					ShowBigImage.getBitmap(this.callback.image));
			ImageCache.getInstance().put(
					ShowBigImage.getLocalFilePath(this.callback.image),
					ShowBigImage.getBitmap(this.callback.image));
			ShowBigImage.markDownloaded(this.callback.image);
		}

		// The dialog may never have been created, hence the null check.
		if (ShowBigImage.getProgressDialog(this.callback.image) != null) {
			ShowBigImage.getProgressDialog(this.callback.image).dismiss();
		}
	}
}
