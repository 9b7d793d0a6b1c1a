/*
 * Computes the great-circle distance in kilometres between two latitude/longitude points given in
 * degrees, using the haversine formula on a spherical Earth.
 */
package com.selmerix.huying.utils;

public class MapDistance {
	private static double earthRadius = 6378.137;// 地球半径(千米)

	//角度转弧度
	private static double toRadians(double d) {
		return Math.PI * d / 180.0;
	}
	
	
	/***
	 * 计算两点之间距离（千米）
	 */
	public static double getDistance(double latitude1, double longtitude1,
			double latitude2, double longtitude2) {
		double radLat1 = toRadians(latitude1);
		double radLat2 = toRadians(latitude2);
		double a = radLat1 - radLat2;
		double b = toRadians(longtitude1) - toRadians(longtitude2);

		double dst = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
				+ Math.cos(radLat1) * Math.cos(radLat2)
				* Math.pow(Math.sin(b / 2), 2)));
		dst = dst * earthRadius;
		// Rounds to four decimal places: points one degree of longitude apart on the equator give
		// 111.3195 km.
		dst = Math.round(dst * 10000) / 10000.0;
		return dst;
	}

}
