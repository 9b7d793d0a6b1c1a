/* Stand-in for the Foursquare client's venue: a name and a location. */
package br.com.condesales.models;

public class Venue {
	private String name;
	private Location location;

	public String getName() {
		return name;
	}

	public Location getLocation() {
		return location;
	}
}
