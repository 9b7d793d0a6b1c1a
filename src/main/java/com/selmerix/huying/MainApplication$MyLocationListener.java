/*
 * Receives AMap location results for MainApplication: a good fix is stored as lastlocation and
 * passed to the registered callback, and a failure reports error 0. The plain android Location
 * callbacks are left empty.
 */
package com.selmerix.huying;

import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

//定位结果回调接口
public class MainApplication$MyLocationListener implements AMapLocationListener {
	final MainApplication application;

	public MainApplication$MyLocationListener(MainApplication application) {
		this.application = application;
	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		// A null location short-circuits to the else branch; only error code 0 counts as success.
		if(location!=null&&location.getAMapException().getErrorCode()==0){
			application.lastlocation = location;//保存最后一次定位
	        String str = "lat=" + location.getLatitude() + " lng=" + location.getLongitude()
	                + " provider=" + location.getProvider() + " address=" + location.getAddress();
	        // With no callback registered, the fix is still kept in lastlocation for isInChina and
	        // later reads.
	        if(application.locationCallback!=null){
	        	application.locationCallback.onReceiveLocation(location);
	        	
	        }
		} else {
			//error
		    if(application.locationCallback!=null){
	        	application.locationCallback.onReceiveError(0);
	        }
		}
	}

	@Override
	public void onLocationChanged(Location location) {
		
	}

	@Override
	public void onProviderDisabled(String provider) {
		
		
	}

	@Override
	public void onProviderEnabled(String provider) {
		
		
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		
		
	}

}
