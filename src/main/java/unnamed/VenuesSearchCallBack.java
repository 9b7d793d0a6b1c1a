/*
 * Turns a location-search JSON response into MyVenue entries and passes them to
 * VenuesListView.fillVenuesResult. The "query" object's count selects the shape: a single Result
 * object or a Result array. Each result yields a name, an address built from its address lines,
 * and its latitude and longitude. The result list is passed on even when parsing fails, holding
 * whatever was added before the error.
 */
package unnamed;

import android.text.TextUtils;

import com.selmerix.huying.list.VenuesListView;
import com.selmerix.huying.type.MyVenue;
import com.mslibs.api.CallBack;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VenuesSearchCallBack extends CallBack {
	final VenuesListView venuesListView;

	public VenuesSearchCallBack(VenuesListView venuesListView) {
		this.venuesListView = venuesListView;
	}

	@Override
	public final void onSuccess(String paramString) {
		ArrayList venues = new ArrayList();
		try {
			JSONObject jsonObj = new JSONObject(paramString);
			Iterator sIterator = jsonObj.keys();
			// Only the first key the iterator yields is checked; if it is not "query", the list
			// passed on stays empty.
			if (sIterator.hasNext()) {
				String paramKey = (String) sIterator.next();
				if (paramKey.equals("query")) {
					JSONObject query = jsonObj.getJSONObject(paramKey);
					if (query instanceof JSONObject) {
						// A count of 0 or below adds no venue.
						int count = query.getInt("count");
						// a single hit comes as an object, several as an array
						if (count == 1) {
							JSONObject results = query.getJSONObject("results");
							JSONObject result = results
									.getJSONObject("Result");
							String latitude = result.getString("latitude");
							String longitude = result.getString("longitude");
							String city = result.getString("city");
							String state = result.getString("state");
							String name = result.getString("name");
							String line1 = result.getString("line1");
							String line2 = result.getString("line2");
							String line3 = result.getString("line3");
							// A JSON null read through getString comes back as the text "null", so
							// every field is checked both for emptiness and for that text.
							String addr1 = "";
							// Address lines are used only when city is present, joined with " , ":
							// line1 "L1", line2 empty and line3 "L3" give "L1 , L3".
							if (!TextUtils.isEmpty(city)
									&& !"null".equalsIgnoreCase(city)) {
								if (!TextUtils.isEmpty(line1)
										&& !"null".equalsIgnoreCase(line1)) {
									addr1 = line1;
								}
								if (!TextUtils.isEmpty(line2)
										&& !"null".equalsIgnoreCase(line2)) {
									if (addr1.length() > 0) {
										addr1 = addr1 + " , ";
									}
									addr1 = addr1 + line2;
								}
								if (!TextUtils.isEmpty(line3)
										&& !"null".equalsIgnoreCase(line3)) {
									if (addr1.length() > 0) {
										addr1 = addr1 + " , ";
									}
									addr1 = addr1 + line3;
								}

							}
							// A missing name falls back to city, then to state unchecked, so a
							// "null" state can become the name.
							if (TextUtils.isEmpty(name)
									|| "null".equalsIgnoreCase(name)) {
								if (!TextUtils.isEmpty(city)
										&& !"null".equalsIgnoreCase(city)) {
									name = city;
								} else {
									name = state;
								}
							}
							// With no usable lines the address becomes city and state joined: city
							// "C", state "S" gives "C , S"; with neither it stays empty.
							if (TextUtils.isEmpty(addr1)) {
								addr1 = "";
								if (!TextUtils.isEmpty(city)
										&& !"null".equalsIgnoreCase(city)) {
									addr1 = city;
								}
								if (!TextUtils.isEmpty(state)
										&& !"null".equalsIgnoreCase(state)) {
									if (addr1.length() > 0) {
										addr1 = addr1 + " , ";
									}
									addr1 = addr1 + state;
								}
							}
							venues.add(new MyVenue(name, addr1, latitude,
									longitude));
						} else if (count > 1) {
							JSONObject results = query.getJSONObject("results");
							JSONArray resultArray = results
									.getJSONArray("Result");
							// Each array element goes through the same name and address rules as
							// the single-result branch above.
							for (int i = 0; i < resultArray.length(); i++) {
								JSONObject result = resultArray.getJSONObject(i);
								String latitude = result.getString("latitude");
								String longitude = result.getString("longitude");
								String city = result.getString("city");
								String state = result.getString("state");
								String name = result.getString("name");
								String line1 = result.getString("line1");
								String line2 = result.getString("line2");
								String line3 = result.getString("line3");
								String addr = "";
								if (!TextUtils.isEmpty(city)
										&& !"null".equalsIgnoreCase(city)) {
									if (!TextUtils.isEmpty(line1)
											&& !"null".equalsIgnoreCase(line1)) {
										addr = line1;
									}
									if (!TextUtils.isEmpty(line2)
											&& !"null".equalsIgnoreCase(line2)) {
										if (addr.length() > 0) {
											addr = addr + " , ";
										}
										addr = addr + line2;
									}
									if (!TextUtils.isEmpty(line3)
											&& !"null".equalsIgnoreCase(line3)) {
										if (addr.length() > 0) {
											addr = addr + " , ";
										}
										addr = addr + line3;
									}

								}
								if (TextUtils.isEmpty(name)
										|| "null".equalsIgnoreCase(name)) {
									if (!TextUtils.isEmpty(city)
											&& !"null".equalsIgnoreCase(city)) {
										name = city;
									} else {
										name = state;
									}
								}
								if (TextUtils.isEmpty(addr)) {
									addr = "";
									if (!TextUtils.isEmpty(city)
											&& !"null".equalsIgnoreCase(city)) {
										addr = city;
									}
									if (!TextUtils.isEmpty(state)
											&& !"null".equalsIgnoreCase(state)) {
										if (addr.length() > 0) {
											addr = addr + " , ";
										}
										addr = addr + state;
									}
								}
								venues.add(new MyVenue(name, addr, latitude,
										longitude));
							}
						}
					}
				}
			}

		} catch (JSONException e) {
			// A missing field or wrong type aborts here, so in the array case the venues parsed
			// before the bad element are kept.
			e.printStackTrace();
		}
		// Runs on success and on a JSONException, so the view always receives a list, possibly
		// empty.
		VenuesListView.fillVenuesResult(venuesListView, venues);
	}

	@Override
	public final void onFailure(String paramString) {
		super.onFailure(paramString);
	}
}
