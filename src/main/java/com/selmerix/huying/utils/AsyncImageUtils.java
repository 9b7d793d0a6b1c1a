/*
 * Loads images from a path or URL into views through UrlImageViewHelper or Picasso, and shows a
 * local drawable resource instead when the path is empty.
 */
package com.selmerix.huying.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;
import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.IOException;

public class AsyncImageUtils {
	public static void setImage(ImageView imageView, String path, int defaultImageId){
		if (TextUtils.isEmpty(path)) {
			imageView.setImageResource(defaultImageId);
			return;
		}
		UrlImageViewHelper.setUrlDrawable(imageView, path, defaultImageId);
	}
	public static void loadUrlDrawable(Context context, String path,
			UrlImageViewCallback mCallback){
		UrlImageViewHelper.loadUrlDrawable(context, path, mCallback);
	}
	
	public static void setImagePicasso(Context context, ImageView imageView, String path, int defaultImageId){
		if (TextUtils.isEmpty(path)) {
			imageView.setImageResource(defaultImageId);
			return;
		}
		// A positive id counts as present. It is shown at once as a placeholder and registered as
		// the error image, so a failed load leaves it visible; zero skips both.
		if (defaultImageId > 0) {
			imageView.setImageResource(defaultImageId);
		}
		RequestCreator request = Picasso.with(context).load(path);
		if (defaultImageId > 0) {
			request.error(defaultImageId);
		}
		request.into(imageView);
	}


	/***
	 * 获取图片
	 * @throws IOException 
	 */
	public static Bitmap setImagePicasso(Context context, String path, int defaultImageId) throws IOException{
		if (TextUtils.isEmpty(path)) {
			return null;
		}
		// get() loads synchronously, so it blocks the calling thread until the bitmap arrives or
		// an IOException is thrown.
		return Picasso.with(context).load(path).get();
	}
	
	
	
	
	
	
}
