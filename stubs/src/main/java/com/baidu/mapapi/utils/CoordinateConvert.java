/* Stand-in for the Baidu map SDK's coordinate converter: the stand-in map draws nothing, so a point keeps its
 * coordinates. */
package com.baidu.mapapi.utils;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class CoordinateConvert {
	public static GeoPoint fromGcjToBaidu(GeoPoint point) {
		return new GeoPoint(point.getLatitudeE6(), point.getLongitudeE6());
	}
}
