/*
 * Builds a thumbnail path by putting "th" before the file name of an image path.
 */
package com.selmerix.huying.utils;

import com.easemob.util.EMLog;

public class ImageUtils {

	/**
	 * 根据原始图片路径得到缩略图路径
	 */
	public static String getThumbnailImagePath(String originalImagePath) {
		String thumbPath = null;
		// Without a slash, lastIndexOf gives -1, so the directory part is empty and "a.jpg"
		// becomes "tha.jpg"; "/x/a.jpg" gives "/x/tha.jpg".
		String thumbDir = originalImagePath.substring(0, originalImagePath.lastIndexOf("/") + 1);
		thumbPath = thumbDir + "th" + originalImagePath.substring(originalImagePath.lastIndexOf("/") + 1, originalImagePath.length());
		EMLog.d("msg", "original image path:" + originalImagePath);
		EMLog.d("msg", "thum image path:" + thumbPath);

		return thumbPath;
	}

}
