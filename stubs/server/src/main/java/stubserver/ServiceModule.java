/*
 * Stub server: service/ paths: services, their reservations and the evaluations after them. (The
 * home list and the categories, service/get_case_service_list and
 * get_case_service_category, are CaseListModule's.)
 *
 * Table "services": one row a service, with the fields of type/ServiceListResponse as the app parses
 * them: title, lat, lng, address (text), description, descImages, reward, rewardImages (text; an
 * image is ImageModule's address, descImages2 and rewardImages2 the same address again, as the edit
 * form sends it back), category_id ("1,3": ids of service_categories), sort (their titles), number
 * (how many it serves), isShow (1: the place is shown on a map), isPush, createtime (seconds),
 * state (0 open, 1 terminated: no new reservations), apply_count (its reservations, every state),
 * level and level_img (the provider's, at release), plus user_id (the provider), distanse (the range
 * picked at release: an index of R.array.distance). The viewer's fields (is_owner, is_apply, comment,
 * comment_time, distance, info) are stored as 0 or "" and filled at answer time by serviceJson.
 *
 * Table "service_reservations": one row a reservation: service_id, user_id (who reserves), owner_id
 * (the provider), time (the time reserved, seconds), description, address, lat, lng (where the
 * service is wanted), state (1 waiting for the provider, 2 confirmed, 3 done by the provider and
 * waiting for the applier's check, 7 checked: finished, 4 denied, 5 cancelled by the applier),
 * createtime, assigntime (confirmed), finishtime (done), checktime (checked), denytime, canceltime
 * (all seconds, 0 until then), comment and comment_time (1 and when, once the applier rated the
 * provider), sub_comment and sub_comment_time (the same for the provider rating the applier).
 *
 * Table "service_evaluations": one row a rating, with the fields of type/UserEvaluation: service_id,
 * apply_id (the reservation), from (who rates), u_id (who is rated), score ("1" to "5"), content,
 * create_time (seconds, as text); name is the service's title.
 *
 * For other modules: serviceJson(db, row, viewer) gives a service as ServiceListResponse,
 * applyJson(db, reservation, viewer) a reservation as RequireApplierResponse, evaluationsOf(db, id) the
 * ratings a user received as UserEvaluation. Activating a terminated service again
 * (mycase/activate type 2) sets its state to 0; both sides have rated a reservation
 * (mycase/is_comment) when its comment and sub_comment are 1.
 */
package stubserver;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServiceModule {
	private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

	public void register(StubServer s) {
		s.route("service/view_case_service_release", this::release);
		s.route("service/editService", this::edit);
		s.route("service/view_case_service", this::view);
		s.route("service/view_case_service_apply_sub", this::reserve);
		s.route("service/service_apply_sub", this::reserveAgain);
		s.route("service/view_case_service_applier_list", this::reservations);
		s.route("service/get_applier_info", this::reservation);
		s.route("service/agreeService", this::agree);
		s.route("service/denyService", this::deny);
		s.route("service/cancel", this::cancel);
		s.route("service/stopService", this::stop);
		s.route("service/finish", this::finish);
		s.route("service/check", this::check);
		s.route("service/comment", this::comment);
		s.route("service/user_comment", this::comment);
	}

	static int now() {
		return (int) (System.currentTimeMillis() / 1000);
	}

	static String text(StubServer.Request req, String name) {
		String v = req.get(name);
		return v == null ? "" : v.trim();
	}

	/** A user as UserInfo, with the total and score of the ratings received. */
	static Map<String, Object> user(Db db, int id) {
		Db.Row u = db.byId("users", id);
		if (u == null) {
			return null;
		}
		Map<String, Object> m = AuthModule.userInfo(db, u);
		UserModule.putEvaluations(db, id, m);
		return m;
	}

	/** The signed-in user of the token, or null when there is none (a service can be seen signed out). */
	static Db.Row viewer(StubServer.Request req) {
		String token = req.get("token");
		return token == null || token.isEmpty() ? null : req.db.first("users", "token", token);
	}

	static Db.Row service(StubServer.Request req) {
		Db.Row s = req.db.byId("services", req.getInt("id", 0));
		if (s == null) {
			throw new StubServer.Fail("该服务不存在");
		}
		return s;
	}

	/** The reservation apply_id names, of the service id names. */
	static Db.Row reservation(StubServer.Request req, Db.Row service) {
		Db.Row a = req.db.byId("service_reservations", req.getInt("apply_id", 0));
		if (a == null || a.num("service_id") != service.id()) {
			throw new StubServer.Fail("该预约不存在");
		}
		return a;
	}

	static void needOwner(Db.Row user, Db.Row service) {
		if (service.num("user_id") != user.id()) {
			throw new StubServer.Fail("您不是该服务的发布者");
		}
	}

	static void countReservations(Db db, Db.Row service) {
		service.put("apply_count", db.where("service_reservations", r -> r.num("service_id") == service.id()).size());
	}

	/** The form's fields of release and edit, checked, into the row. */
	static void fill(StubServer.Request req, Db.Row s) {
		String title = req.need("title", "服务标题不能为空").trim();
		String address = req.need("address", "请选择服务地点").trim();
		String category = req.need("category_id", "请选择服务分类").trim();
		if (req.getInt("number", 0) <= 0) {
			throw new StubServer.Fail("请输入可服务人数");
		}
		String description = req.need("description", "请填写服务描述").trim();
		s.with("title", title)
				.with("lat", text(req, "lat"))
				.with("lng", text(req, "lng"))
				.with("address", address)
				.with("distanse", req.getInt("distanse", 0))
				.with("number", req.getInt("number", 0))
				.with("category_id", category)
				.with("sort", CaseListModule.categoryNames(req.db, "service_categories", category))
				.with("isShow", req.getInt("isShow", 0) == 1 ? 1 : 0)
				.with("isPush", req.getInt("isPush", 0) == 1 ? 1 : 0)
				.with("description", description)
				.with("descImages", text(req, "descImages"))
				.with("descImages2", text(req, "descImages"))
				.with("reward", text(req, "reward"))
				.with("rewardImages", text(req, "rewardImages"))
				.with("rewardImages2", text(req, "rewardImages"));
	}

	Object release(StubServer.Request req) {
		Db.Row u = req.user();
		Db.Row s = new Db.Row();
		fill(req, s);
		s.with("user_id", u.id())
				.with("createtime", now())
				.with("state", 0)
				.with("apply_count", 0)
				.with("level", u.num("level"))
				.with("level_img", AuthModule.str(u, "level_img"))
				.with("distance", "")
				.with("is_owner", 0)
				.with("is_apply", 0)
				.with("comment", 0)
				.with("comment_time", 0);
		req.db.insert("services", s);
		return new StubServer.Said(serviceJson(req.db, s, u), "发布成功");
	}

	Object edit(StubServer.Request req) {
		Db.Row u = req.user();
		Db.Row s = service(req);
		needOwner(u, s);
		fill(req, s);
		return new StubServer.Said(serviceJson(req.db, s, u), "修改成功");
	}

	/**
	 * A service as type/ServiceListResponse for viewer (null: signed out): its provider as "user";
	 * is_owner; the viewer's reservation (the newest, or applyId's when it is the viewer's or the
	 * viewer is the provider) as "info", with is_apply, comment and comment_time; "distance" in metres
	 * from the position the viewer's case lists last sent, when both are known.
	 */
	public static Map<String, Object> serviceJson(Db db, Db.Row s, Db.Row viewer, int applyId) {
		Map<String, Object> m = new LinkedHashMap<String, Object>(s);
		m.put("user", user(db, s.num("user_id")));
		boolean owner = viewer != null && viewer.id() == s.num("user_id");
		m.put("is_owner", owner ? 1 : 0);
		Db.Row mine = null;
		Db.Row asked = db.byId("service_reservations", applyId);
		if (asked != null && asked.num("service_id") == s.id() && viewer != null
				&& (owner || asked.num("user_id") == viewer.id())) {
			mine = asked;
		} else if (viewer != null) {
			for (Db.Row r : db.table("service_reservations")) {
				if (r.num("service_id") == s.id() && r.num("user_id") == viewer.id()) {
					mine = r;
				}
			}
		}
		Map<String, Object> info = new LinkedHashMap<String, Object>();
		for (String k : new String[] { "state", "createtime", "finishtime", "assigntime", "checktime", "denytime", "canceltime", "time" }) {
			info.put(k, mine == null ? 0 : mine.num(k));
		}
		info.put("id", mine == null ? 0 : mine.id());
		info.put("ratetime", mine == null ? 0 : mine.num("comment_time"));
		m.put("info", info);
		m.put("is_apply", mine != null && !owner ? 1 : 0);
		m.put("comment", mine != null && !owner ? mine.num("comment") : 0);
		m.put("comment_time", mine != null && !owner ? mine.num("comment_time") : 0);
		m.put("distance", "0");
		if (viewer != null) {
			try {
				double d = GeoModule.distance(Double.parseDouble(viewer.str("last_lat")), Double.parseDouble(viewer.str("last_lng")),
						Double.parseDouble(s.str("lat")), Double.parseDouble(s.str("lng")));
				m.put("distance", String.valueOf(Math.round(d * 1000)));
			} catch (Exception e) {
				// a place unknown: "0"
			}
		}
		return m;
	}

	public static Map<String, Object> serviceJson(Db db, Db.Row s, Db.Row viewer) {
		return serviceJson(db, s, viewer, 0);
	}

	/**
	 * A reservation as type/RequireApplierResponse for viewer: the applier as "user" and "info", the
	 * provider as "my_info", the service as "service_info"; is_owner when the viewer is the provider;
	 * comment_time is the viewer's own rating time when the viewer is the provider.
	 */
	public static Map<String, Object> applyJson(Db db, Db.Row a, Db.Row viewer) {
		Db.Row s = db.byId("services", a.num("service_id"));
		boolean owner = viewer != null && viewer.id() == a.num("owner_id");
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("id", a.id());
		m.put("service_id", a.num("service_id"));
		m.put("description", AuthModule.str(a, "description"));
		m.put("address", AuthModule.str(a, "address"));
		m.put("lat", AuthModule.str(a, "lat"));
		m.put("lng", AuthModule.str(a, "lng"));
		m.put("state", a.num("state"));
		m.put("is_owner", owner ? 1 : 0);
		m.put("apply_count", s == null ? 0 : s.num("apply_count"));
		m.put("comment", a.num("comment"));
		m.put("sub_comment", a.num("sub_comment"));
		for (String k : new String[] { "time", "createtime", "assigntime", "finishtime", "denytime", "canceltime" }) {
			m.put(k, a.num(k));
		}
		m.put("comment_time", owner ? a.num("sub_comment_time") : a.num("comment_time"));
		Map<String, Object> applier = user(db, a.num("user_id"));
		m.put("user", applier);
		m.put("info", applier);
		m.put("my_info", user(db, a.num("owner_id")));
		m.put("service_info", s == null ? null : serviceJson(db, s, viewer, a.id()));
		return m;
	}

	Object view(StubServer.Request req) {
		Db.Row s = service(req);
		return serviceJson(req.db, s, viewer(req), req.getInt("apply_id", 0));
	}

	/** "yyyy-MM-dd HH:mm" at the phone's timeoffset (milliseconds east of UTC), in seconds. */
	static int time(StubServer.Request req) {
		String t = req.need("time", "请选择预约时间").trim();
		try {
			return (int) (LocalDateTime.parse(t, TIME).toEpochSecond(ZoneOffset.UTC) - req.getInt("timeoffset", 0) / 1000);
		} catch (Exception e) {
			throw new StubServer.Fail("预约时间格式不正确");
		}
	}

	/** The reservation form's fields, checked, into the row. */
	static void fillReservation(StubServer.Request req, Db.Row a) {
		int time = time(req);
		if (time < now() - 600) {
			throw new StubServer.Fail("预约时间不能早于当前时间");
		}
		String address = req.need("address", "请选择服务地点").trim();
		String description = req.need("description", "请填写预约说明").trim();
		a.with("time", time)
				.with("description", description)
				.with("address", address)
				.with("lat", text(req, "lat"))
				.with("lng", text(req, "lng"));
	}

	Object reserve(StubServer.Request req) {
		Db.Row u = req.user();
		Db.Row s = service(req);
		if (s.num("user_id") == u.id()) {
			throw new StubServer.Fail("不能预约自己发布的服务");
		}
		if (s.num("state") != 0) {
			throw new StubServer.Fail("该服务已终止预约");
		}
		for (Db.Row r : req.db.table("service_reservations")) {
			if (r.num("service_id") == s.id() && r.num("user_id") == u.id() && r.num("state") >= 1 && r.num("state") <= 3) {
				throw new StubServer.Fail("您已预约过该服务");
			}
		}
		Db.Row a = new Db.Row();
		fillReservation(req, a);
		a.with("service_id", s.id())
				.with("user_id", u.id())
				.with("owner_id", s.num("user_id"))
				.with("state", 1)
				.with("createtime", now());
		for (String k : new String[] { "assigntime", "finishtime", "checktime", "denytime", "canceltime", "comment", "comment_time", "sub_comment", "sub_comment_time" }) {
			a.put(k, 0);
		}
		req.db.insert("service_reservations", a);
		countReservations(req.db, s);
		return new StubServer.Said(applied(a), "预约成功，请等待对方确认");
	}

	/** type/ResetpwdResponse of a reservation made: its id. */
	static Map<String, Object> applied(Db.Row a) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("apply_id", a.id());
		return m;
	}

	/** A cancelled or denied reservation made again, waiting for the provider anew. */
	Object reserveAgain(StubServer.Request req) {
		Db.Row u = req.user();
		Db.Row s = service(req);
		Db.Row a = reservation(req, s);
		if (a.num("user_id") != u.id()) {
			throw new StubServer.Fail("这不是您的预约");
		}
		if (s.num("state") != 0) {
			throw new StubServer.Fail("该服务已终止预约");
		}
		if (a.num("state") != 5 && a.num("state") != 4) {
			throw new StubServer.Fail("该预约正在进行中");
		}
		fillReservation(req, a);
		a.with("state", 1).with("createtime", now()).with("assigntime", 0).with("denytime", 0).with("canceltime", 0);
		return new StubServer.Said(applied(a), "预约成功，请等待对方确认");
	}

	/** The reservations of a service, newest first, for its provider. */
	Object reservations(StubServer.Request req) {
		Db.Row u = req.user();
		Db.Row s = service(req);
		needOwner(u, s);
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		List<Db.Row> rows = req.db.where("service_reservations", r -> r.num("service_id") == s.id());
		for (int i = rows.size() - 1; i >= 0; i--) {
			out.add(applyJson(req.db, rows.get(i), u));
		}
		return Db.page(out, req.getInt("page", 1), req.getInt("count", 10));
	}

	/** One reservation (apply_id, or the newest of user_id on service id), for its provider or applier. */
	Object reservation(StubServer.Request req) {
		Db.Row u = req.user();
		Db.Row s = service(req);
		Db.Row a = req.db.byId("service_reservations", req.getInt("apply_id", 0));
		if (a == null || a.num("service_id") != s.id()) {
			a = null;
			int applier = req.getInt("user_id", 0);
			for (Db.Row r : req.db.table("service_reservations")) {
				if (r.num("service_id") == s.id() && r.num("user_id") == applier) {
					a = r;
				}
			}
		}
		if (a == null) {
			throw new StubServer.Fail("该预约不存在");
		}
		if (a.num("owner_id") != u.id() && a.num("user_id") != u.id()) {
			throw new StubServer.Fail("您无权查看该预约");
		}
		return applyJson(req.db, a, u);
	}

	/** The provider confirms a waiting (or earlier denied) reservation, while the service has room. */
	Object agree(StubServer.Request req) {
		Db.Row u = req.user();
		Db.Row s = service(req);
		needOwner(u, s);
		Db.Row a = reservation(req, s);
		if (a.num("state") != 1 && a.num("state") != 4) {
			throw new StubServer.Fail("该预约不是待确认状态");
		}
		int busy = req.db.where("service_reservations", r -> r.num("service_id") == s.id()
				&& (r.num("state") == 2 || r.num("state") == 3)).size();
		if (s.num("number") > 0 && busy >= s.num("number")) {
			throw new StubServer.Fail("服务人数已满，暂时不能确认新的预约");
		}
		a.with("state", 2).with("assigntime", now()).with("denytime", 0);
		return AuthModule.message("已确认预约");
	}

	Object deny(StubServer.Request req) {
		Db.Row u = req.user();
		Db.Row s = service(req);
		needOwner(u, s);
		Db.Row a = reservation(req, s);
		if (a.num("state") != 1) {
			throw new StubServer.Fail("该预约不是待确认状态");
		}
		a.with("state", 4).with("denytime", now());
		return AuthModule.message("已拒绝该预约");
	}

	/** The applier cancels a reservation the provider has not confirmed yet. */
	Object cancel(StubServer.Request req) {
		Db.Row u = req.user();
		Db.Row s = service(req);
		Db.Row a = reservation(req, s);
		if (a.num("user_id") != u.id()) {
			throw new StubServer.Fail("这不是您的预约");
		}
		if (a.num("state") != 1) {
			throw new StubServer.Fail("预约已被确认，不能取消");
		}
		a.with("state", 5).with("canceltime", now());
		return AuthModule.message("已取消预约");
	}

	/** The provider takes no new reservations; those made go on. */
	Object stop(StubServer.Request req) {
		Db.Row u = req.user();
		Db.Row s = service(req);
		needOwner(u, s);
		if (s.num("state") != 0) {
			throw new StubServer.Fail("该服务已终止预约");
		}
		s.put("state", 1);
		return AuthModule.message("已终止预约");
	}

	/** The provider has done a confirmed reservation; the applier is to check it. */
	Object finish(StubServer.Request req) {
		Db.Row u = req.user();
		Db.Row s = service(req);
		needOwner(u, s);
		Db.Row a = reservation(req, s);
		if (a.num("state") != 2) {
			throw new StubServer.Fail("该预约还未确认");
		}
		a.with("state", 3).with("finishtime", now());
		return AuthModule.message("已提交完成，等待对方验收");
	}

	/** The applier checks (验收) a reservation the provider has done: it is finished. */
	Object check(StubServer.Request req) {
		Db.Row u = req.user();
		Db.Row s = service(req);
		Db.Row a = reservation(req, s);
		if (a.num("user_id") != u.id()) {
			throw new StubServer.Fail("这不是您的预约");
		}
		if (a.num("state") != 3) {
			throw new StubServer.Fail("服务方还未提交完成");
		}
		a.with("state", 7).with("checktime", now());
		return AuthModule.message("验收成功");
	}

	/**
	 * A rating of the other side of a finished reservation (service/comment from the provider,
	 * user_comment from the applier; the token tells which side rates): score 1 to 5, once a side.
	 */
	Object comment(StubServer.Request req) {
		Db.Row u = req.user();
		Db.Row s = service(req);
		Db.Row a = reservation(req, s);
		int score = req.getInt("score", 0);
		if (score < 1 || score > 5) {
			throw new StubServer.Fail("请选择评论分数！");
		}
		boolean owner = a.num("owner_id") == u.id();
		if (!owner && a.num("user_id") != u.id()) {
			throw new StubServer.Fail("您不能评价该预约");
		}
		if (a.num("state") != 7) {
			throw new StubServer.Fail("服务验收后才能评价");
		}
		String flag = owner ? "sub_comment" : "comment";
		if (a.num(flag) == 1) {
			throw new StubServer.Fail("您已经评价过了");
		}
		int t = now();
		a.with(flag, 1).with(flag + "_time", t);
		req.db.insert("service_evaluations", new Db.Row()
				.with("service_id", s.id())
				.with("apply_id", a.id())
				.with("from", u.id())
				.with("u_id", owner ? a.num("user_id") : a.num("owner_id"))
				.with("score", String.valueOf(score))
				.with("content", text(req, "content"))
				.with("name", s.str("title"))
				.with("create_time", String.valueOf(t)));
		return AuthModule.message("评价成功");
	}

	/** The ratings user id received for services, as type/UserEvaluation with the author as "user", newest first. */
	public static List<Map<String, Object>> evaluationsOf(Db db, int id) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		List<Db.Row> rows = db.where("service_evaluations", e -> e.num("u_id") == id);
		for (int i = rows.size() - 1; i >= 0; i--) {
			Map<String, Object> m = new LinkedHashMap<String, Object>(rows.get(i));
			m.put("event_id", 0);
			m.put("require_id", 0);
			Db.Row from = db.byId("users", rows.get(i).num("from"));
			m.put("user", from == null ? null : AuthModule.userInfo(db, from));
			out.add(m);
		}
		return out;
	}
}
