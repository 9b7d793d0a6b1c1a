/* The app's own class, missing from the first commit: written from its callers. */
package com.selmerix.huying.widget;

/**
 * One entry of WeatherAreaList: an area code and the names of the area, its province or state
 * and its country. areaname1 is the country, areaname2 the province, areaname3 the area, the way
 * the country, province and city pickers walk down the list.
 */
public class WeatherAreaModel {
	private String areaid;
	private String areaname1;
	private String areaname2;
	private String areaname3;

	/**
	 * Arguments in WeatherAreaList's order: code, area, province or state, country.
	 */
	public WeatherAreaModel(String areaid, String area, String province, String country) {
		this.areaid = areaid;
		this.areaname3 = area;
		this.areaname2 = province;
		this.areaname1 = country;
	}

	public String areaid() {
		return areaid;
	}

	public String areaname1() {
		return areaname1;
	}

	public String areaname2() {
		return areaname2;
	}

	public String areaname3() {
		return areaname3;
	}
}
