/* Stand-in for andnav's GeoPoint (the point type of the RMaps renderer): latitude and longitude in
 * microdegrees. */
package org.andnav.osm.util;

public class GeoPoint {
	private final int latitudeE6;
	private final int longitudeE6;

	public GeoPoint(int latitudeE6, int longitudeE6) {
		this.latitudeE6 = latitudeE6;
		this.longitudeE6 = longitudeE6;
	}

	public static GeoPoint fromDouble(double latitude, double longitude) {
		return new GeoPoint((int) (latitude * 1E6), (int) (longitude * 1E6));
	}

	/** A missing or malformed number counts as 0. */
	public static GeoPoint from2DoubleString(String latitude, String longitude) {
		return fromDouble(parse(latitude), parse(longitude));
	}

	private static double parse(String value) {
		try {
			return Double.parseDouble(value.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	public double getLatitude() {
		return latitudeE6 / 1E6;
	}

	public double getLongitude() {
		return longitudeE6 / 1E6;
	}
}
