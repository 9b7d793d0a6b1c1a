/*
 * Stub server: event/ paths: events, applications, evaluations.
 * Times are unix seconds. The app sends start and end as "yyyy-MM-dd HH:mm" with timeoffset, its time
 * zone's offset in ms.
 * Table "events": one row an event, the fields of type/EventListResponse as the app parses them: title,
 * lat, lng, address, description, desc_images (= desc_images2, the picture's address as image/imageUp
 * answered it), reward, rewardImages (= rewardImages2), category_id ("1,3,"), sort (the categories'
 * titles, or "并未选择任何分类"), group_id (the event's chat group), createtime, starttime, endtime,
 * number (people wanted), verify_number (confirmed), apply_count (applications), state (0 open, 1
 * stopped: no more applications), re_sub, isShow, isPush; plus user_id, the publisher. The fields
 * that depend on the viewer (is_owner, is_apply, info, comment, comment_time, distance) and user and
 * level are added by eventJson.
 * Table "event_applies": one row an application: event_id, user_id (the applier), description,
 * state (1 waiting, 2 denied, 3 cancelled by the applier, 4 confirmed), createtime, assigntime,
 * denytime, canceltime.
 * Table "event_evaluations": one row a rating once the event has ended, between its publisher and a
 * confirmed applier, either way: event_id, from (who rates), u_id (who is rated), score (1 to 5),
 * content, createtime.
 * For the other modules: eventJson(db, row, viewer), fill(req, row) (a release form into a row, as
 * mycase/re_submit_e needs), rated(db, eventId, from, to) and evaluations(db, userId) (as
 * type/UserEvaluation).
 */
package stubserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class EventModule {
	public void register(StubServer s) {
		s.route("event/view_case_event_release", this::release);
		s.route("event/editEvent", this::edit);
		s.route("event/view_case_event", this::view);
		s.route("event/view_case_event_apply_sub", this::apply);
		s.route("event/event_apply_sub", this::apply);
		s.route("event/cancel", this::cancel);
		s.route("event/stopEvent", this::stop);
		s.route("event/view_case_event_applier_list", this::applierList);
		s.route("event/get_applier_info", this::applierInfo);
		s.route("event/agreeEvent", req -> handle(req, 4, "已确认该报名"));
		s.route("event/denyEvent", req -> handle(req, 2, "已拒绝该报名"));
		s.route("event/comment", this::comment);
		s.route("event/user_comment", this::comment);
	}

	static long now() {
		return System.currentTimeMillis() / 1000;
	}

	/** The event of the request's "id", or a Fail. */
	static Db.Row event(StubServer.Request req) {
		Db.Row e = req.db.byId("events", req.getInt("id", 0));
		if (e == null) {
			throw new StubServer.Fail("活动不存在");
		}
		return e;
	}

	static Db.Row owned(StubServer.Request req, Db.Row user) {
		Db.Row e = event(req);
		if (e.num("user_id") != user.id()) {
			throw new StubServer.Fail("您不是该活动的发起者");
		}
		return e;
	}

	/** The application of user uid to event eventId, or null. */
	static Db.Row application(Db db, int eventId, int uid) {
		for (Db.Row a : db.table("event_applies")) {
			if (a.num("event_id") == eventId && a.num("user_id") == uid) {
				return a;
			}
		}
		return null;
	}

	static boolean ended(Db.Row e) {
		return seconds(e.get("endtime")) < now();
	}

	static long seconds(Object v) {
		if (v instanceof Number) {
			return ((Number) v).longValue();
		}
		try {
			return (long) Double.parseDouble(String.valueOf(v));
		} catch (Exception ex) {
			return 0;
		}
	}

	/** Keeps the stored counts of an event right: applications (all) and confirmed ones. */
	static void recount(Db db, Db.Row e) {
		int all = 0, confirmed = 0;
		for (Db.Row a : db.table("event_applies")) {
			if (a.num("event_id") == e.id()) {
				all++;
				if (a.num("state") == 4) {
					confirmed++;
				}
			}
		}
		e.put("apply_count", all);
		e.put("verify_number", confirmed);
	}

	/** "yyyy-MM-dd HH:mm" in the app's zone (offset in ms) as unix seconds; -1 when it isn't a time. */
	static long parseTime(String text, String offset) {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		f.setLenient(false);
		try {
			f.setTimeZone(TimeZone.getTimeZone("UTC"));
			long utc = f.parse(text.trim()).getTime();
			long off = offset == null || offset.trim().isEmpty() ? TimeZone.getDefault().getOffset(utc) : Long.parseLong(offset.trim());
			return (utc - off) / 1000;
		} catch (ParseException | NumberFormatException e) {
			return -1;
		}
	}

	static String text(StubServer.Request req, String name) {
		String v = req.get(name);
		return v == null || "null".equals(v) ? "" : v.trim();
	}

	/** The release form of the request (view_case_event_release, editEvent, mycase/re_submit_e) into row, checked. */
	public static Db.Row fill(StubServer.Request req, Db.Row row) {
		String title = req.need("title", "活动标题不能为空").trim();
		String start = req.get("starttime");
		String end = req.get("endtime");
		if (start == null || start.trim().isEmpty() || end == null || end.trim().isEmpty()) {
			throw new StubServer.Fail("请选择活动时间");
		}
		long starttime = parseTime(start, req.get("timeoffset"));
		long endtime = parseTime(end, req.get("timeoffset"));
		if (starttime < 0 || endtime < 0) {
			throw new StubServer.Fail("时间格式不正确");
		}
		if (endtime <= starttime) {
			throw new StubServer.Fail("结束时间必须晚于开始时间");
		}
		int number = req.getInt("number", 0);
		if (number <= 0) {
			throw new StubServer.Fail("请输入活动人数");
		}
		String categoryId = text(req, "category_id");
		String sort = CaseListModule.categoryNames(req.db, "event_categories", categoryId);
		row.with("title", title)
				.with("lat", text(req, "lat"))
				.with("lng", text(req, "lng"))
				.with("address", text(req, "address"))
				.with("description", text(req, "description"))
				.with("desc_images", text(req, "descImages"))
				.with("desc_images2", text(req, "descImages"))
				.with("reward", text(req, "reward"))
				.with("rewardImages", text(req, "rewardImages"))
				.with("rewardImages2", text(req, "rewardImages"))
				.with("category_id", categoryId)
				.with("sort", sort.isEmpty() ? "并未选择任何分类" : sort)
				.with("starttime", starttime)
				.with("endtime", endtime)
				.with("number", number)
				.with("isShow", req.getInt("isShow", 0) == 1 ? 1 : 0)
				.with("isPush", req.getInt("isPush", 0) == 1 ? 1 : 0);
		return row;
	}

	/** A user as the event screens read it: UserInfo with the evaluations' total and score. */
	static Map<String, Object> user(Db db, int id) {
		Db.Row u = db.byId("users", id);
		if (u == null) {
			return null;
		}
		Map<String, Object> m = AuthModule.userInfo(db, u);
		UserModule.putEvaluations(db, id, m);
		return m;
	}

	/** A rating of "to" by "from" about event eventId, or null. */
	static Db.Row rating(Db db, int eventId, int from, int to) {
		for (Db.Row r : db.table("event_evaluations")) {
			if (r.num("event_id") == eventId && r.num("from") == from && r.num("u_id") == to) {
				return r;
			}
		}
		return null;
	}

	/** Whether "from" has rated "to" about event eventId (mycase/is_comment). */
	public static boolean rated(Db db, int eventId, int from, int to) {
		return rating(db, eventId, from, to) != null;
	}

	/**
	 * An event as type/EventListResponse, for viewer (null: nobody signed in): the stored fields, its
	 * publisher as user and level, the counts, and the viewer's side: is_owner, is_apply, info (the
	 * viewer's application, state 0 without one), comment and comment_time (the viewer's rating of the
	 * publisher), distance (metres from the position the viewer's case lists last sent, "0" without one).
	 */
	public static Map<String, Object> eventJson(Db db, Db.Row e, Db.Row viewer) {
		recount(db, e);
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		for (Map.Entry<String, Object> f : e.entrySet()) {
			Object v = f.getValue();
			// numbers read back from the saved file are doubles: the app wants 1400000000, not 1.4E9
			m.put(f.getKey(), v instanceof Double && (Double) v == Math.rint((Double) v) ? (Object) ((Double) v).longValue() : v);
		}
		int owner = e.num("user_id");
		Map<String, Object> publisher = user(db, owner);
		m.put("user", publisher);
		m.put("level", publisher == null ? 0 : publisher.get("level"));
		int me = viewer == null ? 0 : viewer.id();
		Db.Row a = viewer == null ? null : application(db, e.id(), me);
		m.put("is_owner", me != 0 && me == owner ? 1 : 0);
		m.put("is_apply", a != null && a.num("state") != 3 ? 1 : 0);
		Map<String, Object> info = new LinkedHashMap<String, Object>();
		info.put("state", a == null ? 0 : a.num("state"));
		for (String k : new String[] { "createtime", "assigntime", "denytime", "canceltime" }) {
			info.put(k, a == null ? 0 : seconds(a.get(k)));
		}
		m.put("info", info);
		Db.Row mine = viewer == null ? null : rating(db, e.id(), me, owner);
		m.put("comment", mine == null ? 0 : 1);
		m.put("comment_time", mine == null ? 0 : seconds(mine.get("createtime")));
		String distance = "0";
		try {
			double d = GeoModule.distance(Double.parseDouble(viewer.str("last_lat")), Double.parseDouble(viewer.str("last_lng")),
					Double.parseDouble(e.str("lat")), Double.parseDouble(e.str("lng")));
			distance = String.valueOf(Math.round(d * 1000));
		} catch (Exception ex) {
			// no position on one side
		}
		m.put("distance", distance);
		return m;
	}

	/** The viewer of the request's token, or null. */
	static Db.Row viewer(StubServer.Request req) {
		String token = req.get("token");
		return token == null || token.isEmpty() ? null : req.db.first("users", "token", token);
	}

	Object release(StubServer.Request req) {
		Db.Row u = req.user();
		Db.Row e = fill(req, new Db.Row());
		e.with("group_id", text(req, "group_id"))
				.with("createtime", now())
				.with("verify_number", 0)
				.with("apply_count", 0)
				.with("state", 0)
				.with("re_sub", 0)
				.with("user_id", u.id());
		req.db.insert("events", e);
		Map<String, Object> m = AuthModule.message("活动发布成功");
		m.put("id", e.id());
		return new StubServer.Said(m, "活动发布成功");
	}

	Object edit(StubServer.Request req) {
		Db.Row e = owned(req, req.user());
		fill(req, e);
		return new StubServer.Said(AuthModule.message("活动修改成功"), "活动修改成功");
	}

	Object view(StubServer.Request req) {
		return eventJson(req.db, event(req), viewer(req));
	}

	/** An application (view_case_event_apply_sub), or again after cancelling it (event_apply_sub). */
	Object apply(StubServer.Request req) {
		Db.Row u = req.user();
		Db.Row e = event(req);
		if (e.num("user_id") == u.id()) {
			throw new StubServer.Fail("不能报名自己发起的活动");
		}
		if (e.num("state") != 0) {
			throw new StubServer.Fail("活动已终止报名");
		}
		if (ended(e)) {
			throw new StubServer.Fail("活动已结束");
		}
		Db.Row a = application(req.db, e.id(), u.id());
		if (a != null && (a.num("state") == 1 || a.num("state") == 4)) {
			throw new StubServer.Fail("您已报名该活动");
		}
		if (a != null && a.num("state") == 2) {
			throw new StubServer.Fail("发起者已拒绝您的报名");
		}
		if (a == null) {
			a = req.db.insert("event_applies", new Db.Row().with("event_id", e.id()).with("user_id", u.id()));
		}
		a.with("description", text(req, "description"))
				.with("state", 1)
				.with("createtime", now())
				.with("assigntime", 0)
				.with("denytime", 0)
				.with("canceltime", 0);
		recount(req.db, e);
		Map<String, Object> m = AuthModule.message("报名成功，请等待发起者确认");
		m.put("apply_id", a.id());
		return new StubServer.Said(m, "报名成功，请等待发起者确认");
	}

	/** The applier takes the application back. */
	Object cancel(StubServer.Request req) {
		Db.Row u = req.user();
		Db.Row e = event(req);
		Db.Row a = application(req.db, e.id(), u.id());
		if (a == null || (a.num("state") != 1 && a.num("state") != 4)) {
			throw new StubServer.Fail("您没有报名该活动");
		}
		a.with("state", 3).with("canceltime", now());
		recount(req.db, e);
		return new StubServer.Said(AuthModule.message("已取消报名"), "已取消报名");
	}

	/** The publisher stops the applications. */
	Object stop(StubServer.Request req) {
		Db.Row e = owned(req, req.user());
		if (e.num("state") != 0) {
			throw new StubServer.Fail("活动已终止报名");
		}
		e.put("state", 1);
		return new StubServer.Said(AuthModule.message("已终止报名"), "已终止报名");
	}

	/** The publisher confirms (state 4) or denies (state 2) the application of u_id. */
	Object handle(StubServer.Request req, int state, String done) {
		Db.Row e = owned(req, req.user());
		Db.Row a = application(req.db, e.id(), req.getInt("u_id", 0));
		if (a == null || a.num("state") == 3) {
			throw new StubServer.Fail("该报名不存在或已取消");
		}
		if (a.num("state") == state) {
			throw new StubServer.Fail(state == 4 ? "已确认过该报名" : "已拒绝过该报名");
		}
		if (state == 4) {
			recount(req.db, e);
			if (e.num("verify_number") >= e.num("number")) {
				throw new StubServer.Fail("活动人数已满");
			}
			a.with("state", 4).with("assigntime", now());
		} else {
			a.with("state", 2).with("denytime", now());
		}
		recount(req.db, e);
		return new StubServer.Said(AuthModule.message(done), done);
	}

	/** An application as type/EventApplierReponse: comment 1 once the publisher has rated the applier. */
	static Map<String, Object> applierJson(Db db, Db.Row e, Db.Row a) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("event_id", e.id());
		m.put("description", a.str("description") == null ? "" : a.str("description"));
		m.put("state", a.num("state"));
		for (String k : new String[] { "createtime", "assigntime", "denytime", "canceltime" }) {
			m.put(k, seconds(a.get(k)));
		}
		Db.Row r = rating(db, e.id(), e.num("user_id"), a.num("user_id"));
		m.put("comment", r == null ? 0 : 1);
		m.put("comment_time", r == null ? 0 : seconds(r.get("createtime")));
		m.put("user", user(db, a.num("user_id")));
		return m;
	}

	/** The applications to the publisher's event, newest first. */
	Object applierList(StubServer.Request req) {
		Db.Row e = owned(req, req.user());
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Db.Row a : req.db.table("event_applies")) {
			if (a.num("event_id") == e.id()) {
				out.add(0, applierJson(req.db, e, a));
			}
		}
		return Db.page(out, req.getInt("page", 1), req.getInt("count", 10));
	}

	/**
	 * One application (id: the event, user_id: the applier) as type/RequireApplierResponse, for the
	 * publisher or the applier: info and user the applier, my_info the publisher, event_info the event;
	 * sub_comment 1 once the publisher has rated the applier, comment 1 once the applier has rated the
	 * publisher.
	 */
	Object applierInfo(StubServer.Request req) {
		Db.Row u = req.user();
		Db.Row e = event(req);
		int applier = req.getInt("user_id", 0);
		if (u.id() != e.num("user_id") && u.id() != applier) {
			throw new StubServer.Fail("您不是该活动的发起者");
		}
		Db.Row a = application(req.db, e.id(), applier);
		if (a == null) {
			throw new StubServer.Fail("该报名不存在");
		}
		Map<String, Object> event = eventJson(req.db, e, u);
		Map<String, Object> m = applierJson(req.db, e, a);
		m.put("id", a.id());
		m.put("is_owner", u.id() == e.num("user_id") ? 1 : 0);
		m.put("apply_count", event.get("apply_count"));
		m.put("sub_comment", m.get("comment"));
		Db.Row r = rating(req.db, e.id(), applier, e.num("user_id"));
		m.put("comment", r == null ? 0 : 1);
		m.put("info", m.get("user"));
		m.put("my_info", event.get("user"));
		m.put("event_info", event);
		return m;
	}

	/**
	 * A rating once the event has ended (event/comment from the publisher, event/user_comment from an
	 * applier; both the same here): between the publisher and a confirmed applier, once each way.
	 */
	Object comment(StubServer.Request req) {
		Db.Row u = req.user();
		Db.Row e = event(req);
		int to = req.getInt("u_id", 0);
		int owner = e.num("user_id");
		int applier = u.id() == owner ? to : u.id();
		if (u.id() != owner && to != owner) {
			throw new StubServer.Fail("只能评价活动的发起者");
		}
		Db.Row a = application(req.db, e.id(), applier);
		if (a == null || a.num("state") != 4) {
			throw new StubServer.Fail("只能评价已确认参加活动的人");
		}
		if (!ended(e)) {
			throw new StubServer.Fail("活动结束后才能评价");
		}
		int score = req.getInt("score", 0);
		if (score < 1 || score > 5) {
			throw new StubServer.Fail("请选择评论分数！");
		}
		if (rating(req.db, e.id(), u.id(), to) != null) {
			throw new StubServer.Fail("您已经评价过了");
		}
		req.db.insert("event_evaluations", new Db.Row()
				.with("event_id", e.id())
				.with("from", u.id())
				.with("u_id", to)
				.with("score", score)
				.with("content", text(req, "content"))
				.with("createtime", now()));
		return new StubServer.Said(AuthModule.message("评价成功"), "评价成功");
	}

	/** The event ratings user uid received, as type/UserEvaluation (author as user), oldest first. */
	public static List<Map<String, Object>> evaluations(Db db, int uid) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Db.Row r : db.table("event_evaluations")) {
			if (r.num("u_id") != uid) {
				continue;
			}
			Db.Row e = db.byId("events", r.num("event_id"));
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			m.put("id", r.id());
			m.put("from", r.num("from"));
			m.put("event_id", r.num("event_id"));
			m.put("require_id", 0);
			m.put("service_id", 0);
			m.put("u_id", uid);
			m.put("content", r.str("content"));
			m.put("score", r.str("score"));
			m.put("name", e == null ? "" : e.str("title"));
			m.put("create_time", String.valueOf(seconds(r.get("createtime"))));
			m.put("user", AuthModule.userInfo(db, db.byId("users", r.num("from"))));
			out.add(m);
		}
		return out;
	}
}
