/* Stand-in for the Foursquare client's venue search criteria: where and how many. */
package br.com.condesales.criterias;

import android.location.Location;

public class VenuesCriteria {
	private Location location;
	private int quantity;

	public void setLocation(Location location) {
		this.location = location;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public Location getLocation() {
		return location;
	}

	public int getQuantity() {
		return quantity;
	}
}
