/* Stand-in for the AMap location SDK's fix: a platform Location plus the place names and the fix's error. */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
	private String country;
	private String province;
	private String city;
	private String district;
	private String address;
	private AMapLocException error = new AMapLocException(0, "success");

	public AMapLocation(String provider) {
		super(provider);
	}

	public String getCountry() {
		return country;
	}

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public String getDistrict() {
		return district;
	}

	public String getAddress() {
		return address;
	}

	public AMapLocException getAMapException() {
		return error;
	}

	void setPlace(String country, String province, String city, String district, String address) {
		this.country = country;
		this.province = province;
		this.city = city;
		this.district = district;
		this.address = address;
	}

	void setAMapException(AMapLocException error) {
		this.error = error;
	}
}
