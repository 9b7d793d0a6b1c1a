/* Stand-in for ShareSDK's ShareCore: every listed platform offers sign-in. */
package cn.sharesdk.onekeyshare;

import android.content.Context;

public class ShareCore {
	public static boolean canAuthorize(Context context, String platformName) {
		return true;
	}
}
