/* The app's own class, missing from the first commit: written from its callers. */
package com.selmerix.huying.type;

/**
 * Result of image/imageUp (FirstImageUploadResultCallBack, ImageUploadCallBack2, ...): the
 * server's path of the uploaded picture.
 */
public class ImageType {
	public String photo = null;
}
