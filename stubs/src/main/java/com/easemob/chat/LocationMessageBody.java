/* Stub of the chat SDK's location body (com.easemob.chat.LocationMessageBody), written from its callers. */
package com.easemob.chat;

import com.google.gson.JsonObject;

public class LocationMessageBody extends MessageBody {
	String address;
	double latitude;
	double longitude;

	public LocationMessageBody(String address, double latitude, double longitude) {
		this.address = address;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public String getAddress() {
		return address;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	void write(JsonObject o, boolean local) {
		o.addProperty("addr", address);
		o.addProperty("lat", latitude);
		o.addProperty("lng", longitude);
	}

	public String toString() {
		return "loc:\"" + address + "\"";
	}
}
