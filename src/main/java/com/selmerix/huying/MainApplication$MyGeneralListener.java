/*
 * Receives Baidu map engine callbacks from BMapManager.init and ignores both error codes.
 */
package com.selmerix.huying;

import com.baidu.mapapi.MKGeneralListener;

/**
 * 百度地图常用事件监听
 */
public class MainApplication$MyGeneralListener implements MKGeneralListener {

	@Override
	public void onGetNetworkState(int iError) {}

	@Override
	public void onGetPermissionState(int iError) { }
}
