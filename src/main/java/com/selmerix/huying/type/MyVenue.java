/* The app's own class, missing from the first commit: written from its callers. */
package com.selmerix.huying.type;

/**
 * A place found by the place search (VenuesSearchCallBack builds it from each result); the
 * coordinates are kept as the text the search returned.
 */
public class MyVenue {
	public String name = null;
	public String address = null;
	public String lat = null;
	public String lng = null;

	public MyVenue(String name, String address, String lat, String lng) {
		this.name = name;
		this.address = address;
		this.lat = lat;
		this.lng = lng;
	}
}
