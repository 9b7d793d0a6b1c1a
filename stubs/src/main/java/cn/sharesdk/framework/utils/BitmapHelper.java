/* Stand-in for ShareSDK's BitmapHelper: nothing is downloaded here. */
package cn.sharesdk.framework.utils;

import android.content.Context;
import java.io.IOException;

public class BitmapHelper {
	public static String downloadBitmap(Context context, String url) throws IOException {
		throw new IOException("no download in the ShareSDK stand-in: " + url);
	}
}
