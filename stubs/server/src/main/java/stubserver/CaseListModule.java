/*
 * Stub server: the case lists of the home tab and their categories.
 * event/get_case_event_list, requirecase/get_case_require_list, service/get_case_service_list read the
 * tables events, requires and services (rows written by the event, request and service modules: the
 * fields of type/EventListResponse, RequireListResponse, ServiceListResponse, plus user_id). Only open
 * cases are listed (state 0; 1 is terminated). Parameters, as TabEventListView, TabRequireListView and
 * TabServiceListView send them:
 *   keyword      words in the title or description;
 *   category_id  category ids, comma separated ("2", "1,3,"): a case matches if it has one of them;
 *   user_type    "0" only personal publishers, "1" only businesses, "2" or empty all;
 *   scope        a radius in km around lat, lng (0: no limit);
 *   lat, lng     the viewer's position: each row gets "distance" (km, as text) and the rows come
 *                nearest first; without a position (absent, 0,0 or -1,-1) the newest come first and
 *                distance is "";
 *   page, count  the page (from 1) and its size; address is not used.
 * Each row is answered as stored, with "distance" and the publisher as "user" (AuthModule.userInfo).
 * event/get_case_event_category, requirecase/get_case_require_category, service/get_case_service_category:
 * fixed tables event_categories, require_categories, service_categories {id, title, image_type}, written
 * on first use. A category's id is its 1-based position in its list (what the release screens send as
 * category_id); image_type is its icon's address, empty here.
 */
package stubserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class CaseListModule {
	static final String[] EVENT_CATEGORIES = { "运动健身", "聚会交友", "户外出游", "亲子活动", "文化艺术", "公益志愿", "美食品鉴", "其他活动" };
	static final String[] REQUIRE_CATEGORIES = { "家政保洁", "维修安装", "搬家运输", "跑腿代办", "宠物照看", "家教辅导", "闲置转让", "其他需求" };
	static final String[] SERVICE_CATEGORIES = { "家政服务", "维修服务", "美容美发", "教育培训", "餐饮外卖", "摄影摄像", "健身运动", "其他服务" };

	public void register(StubServer s) {
		s.route("event/get_case_event_list", req -> list(req, "events"));
		s.route("requirecase/get_case_require_list", req -> list(req, "requires"));
		s.route("service/get_case_service_list", req -> list(req, "services"));
		s.route("event/get_case_event_category", req -> categories(req.db, "event_categories"));
		s.route("requirecase/get_case_require_category", req -> categories(req.db, "require_categories"));
		s.route("service/get_case_service_category", req -> categories(req.db, "service_categories"));
	}

	/** The categories of a table (event_categories, require_categories, service_categories), written on first use. */
	public static List<Db.Row> categories(Db db, String table) {
		List<Db.Row> rows = db.table(table);
		if (rows.isEmpty()) {
			String[] titles = "event_categories".equals(table) ? EVENT_CATEGORIES
					: "require_categories".equals(table) ? REQUIRE_CATEGORIES : SERVICE_CATEGORIES;
			for (String title : titles) {
				db.insert(table, new Db.Row().with("title", title).with("image_type", ""));
			}
		}
		return rows;
	}

	/** The titles of the categories whose ids category_id lists ("1,3," gives "家政保洁,搬家运输"), for a case's "sort". */
	public static String categoryNames(Db db, String table, String categoryId) {
		Set<String> ids = ids(categoryId);
		StringBuilder sb = new StringBuilder();
		for (Db.Row c : categories(db, table)) {
			if (ids.contains(String.valueOf(c.id()))) {
				sb.append(sb.length() == 0 ? "" : ",").append(c.str("title"));
			}
		}
		return sb.toString();
	}

	private Object list(StubServer.Request req, String table) {
		String keyword = trim(req.get("keyword"));
		Set<String> categories = ids(req.get("category_id"));
		String userType = trim(req.get("user_type"));
		int scope = req.getInt("scope", 0);
		double lat = req.getDouble("lat", 0);
		double lng = req.getDouble("lng", 0);
		boolean located = !(lat == 0 && lng == 0) && !(lat == -1 && lng == -1)
				&& Math.abs(lat) <= 90 && Math.abs(lng) <= 180;
		String token = req.get("token");
		Db.Row viewer = located && token != null ? req.db.first("users", "token", token) : null;
		if (viewer != null) {
			// the viewer's last position: a case's view measures its distance from it
			viewer.put("last_lat", String.valueOf(lat));
			viewer.put("last_lng", String.valueOf(lng));
		}

		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		final Map<Map<String, Object>, Double> distances = new IdentityHashMap<Map<String, Object>, Double>();
		for (Db.Row r : req.db.table(table)) {
			if (r.num("state") != 0) {
				continue;
			}
			if (!keyword.isEmpty() && !contains(r.str("title"), keyword) && !contains(r.str("description"), keyword)) {
				continue;
			}
			if (!categories.isEmpty() && !intersects(categories, ids(r.str("category_id")))) {
				continue;
			}
			Db.Row publisher = req.db.byId("users", r.num("user_id"));
			if (publisher == null) {
				continue;
			}
			if (("0".equals(userType) || "1".equals(userType)) && !userType.equals(String.valueOf(publisher.num("type")))) {
				continue;
			}
			Double d = null;
			if (located) {
				try {
					d = GeoModule.distance(lat, lng, Double.parseDouble(r.str("lat")), Double.parseDouble(r.str("lng")));
				} catch (Exception e) {
					d = null;
				}
				if (scope > 0 && (d == null || d > scope)) {
					continue;
				}
			}
			Map<String, Object> m = new LinkedHashMap<String, Object>(r);
			m.put("distance", d == null ? "" : String.format(Locale.US, "%.3f", d));
			m.put("user", AuthModule.userInfo(req.db, publisher));
			distances.put(m, d == null ? Double.MAX_VALUE : d);
			out.add(m);
		}
		if (located) {
			out.sort((a, b) -> Double.compare(distances.get(a), distances.get(b)));
		} else {
			out.sort((a, b) -> Integer.compare(num(b.get("createtime")), num(a.get("createtime"))));
		}
		return Db.page(out, req.getInt("page", 1), req.getInt("count", 10));
	}

	private static Set<String> ids(String s) {
		Set<String> ids = new HashSet<String>();
		if (s != null) {
			for (String id : s.split(",")) {
				if (!id.trim().isEmpty()) {
					ids.add(id.trim());
				}
			}
		}
		return ids;
	}

	private static boolean intersects(Set<String> a, Set<String> b) {
		for (String x : a) {
			if (b.contains(x)) {
				return true;
			}
		}
		return false;
	}

	private static boolean contains(String text, String words) {
		return text != null && text.toLowerCase(Locale.ROOT).contains(words.toLowerCase(Locale.ROOT));
	}

	private static String trim(String s) {
		return s == null ? "" : s.trim();
	}

	private static int num(Object v) {
		if (v instanceof Number) {
			return ((Number) v).intValue();
		}
		try {
			return Integer.parseInt(String.valueOf(v));
		} catch (Exception e) {
			return 0;
		}
	}
}
