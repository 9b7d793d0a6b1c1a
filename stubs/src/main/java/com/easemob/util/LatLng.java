/* Stub of the chat SDK's position (com.easemob.util.LatLng), written from its callers (unnamed.LocationClickListener2). */
package com.easemob.util;

public class LatLng {
	public double latitude;
	public double longitude;

	public LatLng(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}
}
