/*
 * Stub server: the geocoding (YQL placefinder) over a small table of places, and the places near a
 * position for the Foursquare stand-in.
 * v1/public/yql?format=json&q=select * from geo.placefinder where text="LAT,LNG" and gflags="R" (Api.placefinder):
 * the nearest place's address, at the asked point; q=... where text="WORDS" (Api.placesearch): the places whose
 * name or address holds the words. Both answer as YQL does, {"query":{"count":N,"results":{"Result":...}}}:
 * one hit an object, several an array, none "results":null (unnamed/VenuesSearchCallBack reads it).
 * geo/venues?lat=&lng=&limit= : the places within 50 km, nearest first, as Foursquare venues
 * [{"name","location":{"lat","lng","address"}}] (br.com.condesales.EasyFoursquareAsync reads them).
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GeoModule {
	/** A place: its name, address and coordinates (GCJ-02, as the app's location gives them). */
	public static class Place {
		public final String name;
		public final String address;
		public final String state;
		public final String city;
		public final String district;
		public final double lat;
		public final double lng;

		Place(String name, String address, String state, String city, String district, double lat, double lng) {
			this.name = name;
			this.address = address;
			this.state = state;
			this.city = city;
			this.district = district;
			this.lat = lat;
			this.lng = lng;
		}
	}

	public static final Place[] PLACES = {
		new Place("天安门", "北京市东城区东长安街", "北京市", "北京市", "东城区", 39.9088, 116.3975),
		new Place("故宫博物院", "北京市东城区景山前街4号", "北京市", "北京市", "东城区", 39.9163, 116.3972),
		new Place("王府井步行街", "北京市东城区王府井大街", "北京市", "北京市", "东城区", 39.9146, 116.4109),
		new Place("三里屯太古里", "北京市朝阳区三里屯路19号", "北京市", "北京市", "朝阳区", 39.9339, 116.4547),
		new Place("国家体育场（鸟巢）", "北京市朝阳区国家体育场南路1号", "北京市", "北京市", "朝阳区", 39.9929, 116.3965),
		new Place("外滩", "上海市黄浦区中山东一路", "上海市", "上海市", "黄浦区", 31.2400, 121.4905),
		new Place("东方明珠广播电视塔", "上海市浦东新区世纪大道1号", "上海市", "上海市", "浦东新区", 31.2397, 121.4998),
		new Place("豫园", "上海市黄浦区安仁街218号", "上海市", "上海市", "黄浦区", 31.2272, 121.4921),
		new Place("南京路步行街", "上海市黄浦区南京东路", "上海市", "上海市", "黄浦区", 31.2360, 121.4800),
		new Place("广州塔", "广州市海珠区阅江西路222号", "广东省", "广州市", "海珠区", 23.1065, 113.3245),
		new Place("北京路步行街", "广州市越秀区北京路", "广东省", "广州市", "越秀区", 23.1253, 113.2696),
		new Place("世界之窗", "深圳市南山区深南大道9037号", "广东省", "深圳市", "南山区", 22.5363, 113.9737),
	};

	private static final Pattern TEXT = Pattern.compile("text\\s*=\\s*\"([^\"]*)\"");
	private static final Pattern LAT_LNG = Pattern.compile("\\s*(-?[0-9.]+)\\s*,\\s*(-?[0-9.]+)\\s*");

	public void register(StubServer s) {
		s.route("v1/public/yql", this::placefinder);
		s.route("geo/venues", this::venues);
	}

	/** The place nearest to lat, lng. */
	public static Place nearest(double lat, double lng) {
		Place best = null;
		for (Place p : PLACES) {
			if (best == null || distance(lat, lng, p.lat, p.lng) < distance(lat, lng, best.lat, best.lng)) {
				best = p;
			}
		}
		return best;
	}

	/** Great-circle distance in kilometres. */
	public static double distance(double lat1, double lng1, double lat2, double lng2) {
		double a = Math.toRadians(lat1 - lat2);
		double b = Math.toRadians(lng1 - lng2);
		double h = Math.pow(Math.sin(a / 2), 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(b / 2), 2);
		return 2 * Math.asin(Math.sqrt(h)) * 6378.137;
	}

	private Object placefinder(StubServer.Request req) {
		String q = req.get("q");
		Matcher t = q == null ? null : TEXT.matcher(q);
		String text = t != null && t.find() ? t.group(1).trim() : "";
		List<Map<String, Object>> results = new ArrayList<Map<String, Object>>();
		Matcher ll = LAT_LNG.matcher(text);
		if (ll.matches()) {
			double lat = Double.parseDouble(ll.group(1));
			double lng = Double.parseDouble(ll.group(2));
			results.add(result(nearest(lat, lng), lat, lng));
		} else if (!text.isEmpty()) {
			for (Place p : PLACES) {
				if (p.name.contains(text) || p.address.contains(text)) {
					results.add(result(p, p.lat, p.lng));
				}
			}
		}
		Map<String, Object> query = new LinkedHashMap<String, Object>();
		query.put("count", results.size());
		Map<String, Object> found = new LinkedHashMap<String, Object>();
		found.put("Result", results.size() == 1 ? results.get(0) : results);
		query.put("results", results.isEmpty() ? null : found);
		Map<String, Object> answer = new LinkedHashMap<String, Object>();
		answer.put("query", query);
		return new StubServer.Raw(StubServer.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8),
				"application/json; charset=utf-8");
	}

	/** A placefinder result: the address goes in line1, as one Chinese line. */
	private static Map<String, Object> result(Place p, double lat, double lng) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("latitude", String.valueOf(lat));
		m.put("longitude", String.valueOf(lng));
		m.put("name", p.name);
		m.put("line1", p.address);
		m.put("line2", "");
		m.put("line3", "");
		m.put("line4", "中国");
		m.put("county", p.district);
		m.put("city", p.city);
		m.put("state", p.state);
		m.put("country", "中国");
		return m;
	}

	private Object venues(StubServer.Request req) {
		final double lat = req.getDouble("lat", 0);
		final double lng = req.getDouble("lng", 0);
		int limit = req.getInt("limit", 30);
		List<Place> near = new ArrayList<Place>();
		for (Place p : PLACES) {
			if (distance(lat, lng, p.lat, p.lng) <= 50) {
				near.add(p);
			}
		}
		Collections.sort(near, new Comparator<Place>() {
			public int compare(Place a, Place b) {
				return Double.compare(distance(lat, lng, a.lat, a.lng), distance(lat, lng, b.lat, b.lng));
			}
		});
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Place p : near.subList(0, Math.min(Math.max(limit, 0), near.size()))) {
			Map<String, Object> location = new LinkedHashMap<String, Object>();
			location.put("lat", p.lat);
			location.put("lng", p.lng);
			location.put("address", p.address);
			Map<String, Object> v = new LinkedHashMap<String, Object>();
			v.put("name", p.name);
			v.put("location", location);
			out.add(v);
		}
		return out;
	}
}
