/*
 * Callback contract for location results: one method receives an AMapLocation, the other an error
 * code.
 */
package com.selmerix.huying.utils;

import com.amap.api.location.AMapLocation;

public abstract class onReceiveLocationListener {
	/***
	 * 位置信息返回
	 */
	public abstract void onReceiveLocation(AMapLocation location);
	/***
	 * 错误
	 */
	public abstract void onReceiveError(int error);
}
