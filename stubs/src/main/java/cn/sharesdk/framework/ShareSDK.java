/* Stand-in for ShareSDK's entry point: lists the platforms the app names, none of them authorised. */
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.tencent.weibo.TencentWeibo;
import cn.sharesdk.twitter.Twitter;

public class ShareSDK {
	private static Context context;

	public static void initSDK(Context ctx) {
		context = ctx.getApplicationContext();
	}

	public static void stopSDK(Context ctx) {
	}

	/** Empty before initSDK. */
	public static Platform[] getPlatformList() {
		if (context == null) {
			return new Platform[0];
		}
		return new Platform[] { new SinaWeibo(context), new TencentWeibo(context), new QZone(context),
				new QQ(context), new Facebook(context), new Twitter(context) };
	}
}
