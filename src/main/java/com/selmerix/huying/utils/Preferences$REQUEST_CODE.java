/*
 * Distinct request codes that identify which started activity returned a result.
 */
package com.selmerix.huying.utils;

public class Preferences$REQUEST_CODE {
	public final static int TAKE_PHOTO = 990; // 拍照获取照片
	public final static int GET_PHOTO = 991;  // 本地获取照片
	public final static int FEED = 992;  //评价
}
