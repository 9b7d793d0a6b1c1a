/* Stand-in for the Baidu map SDK's navigation: there is no Baidu Maps app here, so navigation always answers
 * "app missing" and offering to install it does nothing. */
package com.baidu.mapapi.navi;

import android.content.Context;

public class BaiduMapNavigation {
	public static void openBaiduMapNavi(NaviPara para, Context context) throws BaiduMapAppNotSupportNaviException {
		throw new BaiduMapAppNotSupportNaviException("Baidu Maps app is not installed");
	}

	public static void GetLatestBaiduMapApp(Context context) {
	}
}
