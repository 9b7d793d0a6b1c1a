/*
 * Stub server: mycase/ paths: the user's own cases, over the tables of RequireModule (requires,
 * require_applies), ServiceModule (services, service_reservations) and EventModule (events,
 * event_applies, event_evaluations). It keeps no table of its own.
 * An application (a require's application, a service's reservation, an event's sign-up) goes
 * through these stages, the same for both sides:
 *   handle   waiting for the publisher (state 1 in every table);
 *   done     being carried out (require 2, service 2, event 4 before the event's end);
 *   accept   waiting to be checked (require 3, service 3);
 *   comment  over (require 7, service 7, event 4 after the end) and not yet rated by this side;
 *   finished over and rated by this side;
 *   denied (require 4, service 4, event 2), cancelled (require 5, service 5, event 3).
 * The publisher's lists (get_wait_*_case, get_cancel_case, get_deny_case, subHasFinished, doing_number)
 * show the applier as "user"; the applier's (get_join_*_case, hasCanceled, hasDenyed, hasFinished,
 * join_doing_number) show the publisher. A case row carries type (1 require, 2 service, 3 event), id
 * (the case), apply_id, its title and times, and as "info" the case with the application's state and
 * times: one shape that RequireListResponse, ClosedCaseResponse and MyReleaseOverResponse all read.
 * Others may add a user's join, sub and finish counts to a UserInfo map with putCounts.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class MyCaseModule {
	static final int REQUIRE = 1, SERVICE = 2, EVENT = 3;
	static final String[] CASES = { null, "requires", "services", "events" };

	public void register(StubServer s) {
		// my releases
		s.route("mycase/requireDoing", req -> ongoing(req, REQUIRE));
		s.route("mycase/serviceDoing", req -> ongoing(req, SERVICE));
		s.route("mycase/eventDoing", req -> ongoing(req, EVENT));
		s.route("mycase/get_case_doing", this::caseDoing);
		s.route("mycase/hasOverTime", req -> myCases(req, c -> c.state() == 0 && c.expired()));
		s.route("mycase/hasStoped", req -> myCases(req, c -> c.state() == 1));
		s.route("mycase/doing_number", req -> counts(req, true));
		s.route("mycase/get_wait_handle_case", req -> applications(req, true, a -> a.stage() == Stage.HANDLE));
		s.route("mycase/get_wait_done_case", req -> applications(req, true, a -> a.stage() == Stage.DONE));
		s.route("mycase/get_wait_accept_case", req -> applications(req, true, a -> a.stage() == Stage.ACCEPT));
		s.route("mycase/get_wait_comment_case", req -> applications(req, true, a -> a.stage() == Stage.OVER && !a.ratedBy(a.owner)));
		s.route("mycase/subHasFinished", req -> applications(req, true, a -> a.stage() == Stage.OVER && a.ratedBy(a.owner)));
		s.route("mycase/get_cancel_case", req -> applications(req, true, a -> a.stage() == Stage.CANCELLED));
		s.route("mycase/get_deny_case", req -> applications(req, true, a -> a.stage() == Stage.DENIED));
		// my applications
		s.route("mycase/join_doing_number", req -> counts(req, false));
		s.route("mycase/get_join_handle_case", req -> applications(req, false, a -> a.stage() == Stage.HANDLE));
		s.route("mycase/get_join_done_case", req -> applications(req, false, a -> a.stage() == Stage.DONE));
		s.route("mycase/get_join_accept_case", req -> applications(req, false, a -> a.stage() == Stage.ACCEPT));
		s.route("mycase/get_join_comment_case", req -> applications(req, false, a -> a.stage() == Stage.OVER && !a.ratedBy(a.applier)));
		s.route("mycase/hasFinished", req -> applications(req, false, a -> a.stage() == Stage.OVER && a.ratedBy(a.applier)));
		s.route("mycase/hasCanceled", req -> applications(req, false, a -> a.stage() == Stage.CANCELLED));
		s.route("mycase/hasDenyed", req -> applications(req, false, a -> a.stage() == Stage.DENIED));
		s.route("mycase/userRequireDoing", req -> joined(req, REQUIRE, "require"));
		s.route("mycase/userServiceDoing", req -> joined(req, SERVICE, "service"));
		s.route("mycase/userEventDoing", req -> joined(req, EVENT, "event"));
		// acting on a case
		s.route("mycase/activate", this::activate);
		s.route("mycase/re_submit_r", RequireModule::resubmit);
		s.route("mycase/re_submit_e", this::resubmitEvent);
		s.route("mycase/is_comment", this::isComment);
		s.route("mycase/is_apply", this::isApply);
	}

	// ---------------- cases and applications ----------------

	static long secs(Object v) {
		if (v instanceof Number) {
			return ((Number) v).longValue();
		}
		try {
			return (long) Double.parseDouble(String.valueOf(v).trim());
		} catch (Exception e) {
			return 0;
		}
	}

	static long now() {
		return System.currentTimeMillis() / 1000;
	}

	/** A case of one of the three tables. */
	static class Case {
		final Db db;
		final int type;
		final Db.Row row;

		Case(Db db, int type, Db.Row row) {
			this.db = db;
			this.type = type;
			this.row = row;
		}

		int owner() {
			return row.num("user_id");
		}

		int state() {
			return row.num("state");
		}

		/** A require past its time, an event past its end; a service never expires. */
		boolean expired() {
			if (type == REQUIRE) {
				long t = secs(row.get("time"));
				return t > 0 && t < now();
			}
			return type == EVENT && EventModule.ended(row);
		}

		/** The case as the list rows read it: id, type, title, its times and numbers. */
		Map<String, Object> fields() {
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			m.put("id", row.id());
			m.put("type", type);
			m.put("title", AuthModule.str(row, "title"));
			m.put("time", type == REQUIRE ? secs(row.get("time")) : 0);
			m.put("createtime", secs(row.get("createtime")));
			m.put("starttime", type == EVENT ? secs(row.get("starttime")) : 0);
			m.put("endtime", type == EVENT ? secs(row.get("endtime")) : 0);
			m.put("number", row.num("number"));
			m.put("verify_number", type == EVENT ? verified() : 0);
			m.put("apply_count", row.num("apply_count"));
			m.put("state", state());
			return m;
		}

		int verified() {
			int n = 0;
			for (Db.Row a : db.table("event_applies")) {
				if (a.num("event_id") == row.id() && a.num("state") == 4) {
					n++;
				}
			}
			return n;
		}
	}

	static List<Case> cases(Db db, int type) {
		List<Case> out = new ArrayList<Case>();
		for (Db.Row r : db.table(CASES[type])) {
			out.add(new Case(db, type, r));
		}
		return out;
	}

	enum Stage {
		HANDLE, DONE, ACCEPT, OVER, DENIED, CANCELLED
	}

	/** An application, reservation or sign-up, with its case. */
	static class App {
		final Case c;
		final Db.Row a;
		final int owner, applier;

		App(Case c, Db.Row a) {
			this.c = c;
			this.a = a;
			this.owner = c.owner();
			this.applier = a.num("user_id");
		}

		Stage stage() {
			int s = a.num("state");
			if (c.type == EVENT) {
				switch (s) {
				case 1:
					return Stage.HANDLE;
				case 2:
					return Stage.DENIED;
				case 3:
					return Stage.CANCELLED;
				default:
					return EventModule.ended(c.row) ? Stage.OVER : Stage.DONE;
				}
			}
			switch (s) {
			case 1:
				return Stage.HANDLE;
			case 2:
				return Stage.DONE;
			case 3:
				return Stage.ACCEPT;
			case 4:
				return Stage.DENIED;
			case 5:
				return Stage.CANCELLED;
			default:
				return Stage.OVER;
			}
		}

		/** Whether side (the owner or the applier) has rated the other one. */
		boolean ratedBy(int side) {
			boolean byOwner = side == owner;
			switch (c.type) {
			case REQUIRE:
				return a.num(byOwner ? "comment" : "sub_comment") == 1;
			case SERVICE:
				return a.num(byOwner ? "sub_comment" : "comment") == 1;
			default:
				return EventModule.rated(c.db, c.row.id(), side, byOwner ? applier : owner);
			}
		}

		/** The row of the lists: the case, the application, and the other side as user. */
		Map<String, Object> json(boolean asOwner) {
			Map<String, Object> m = c.fields();
			m.put("apply_id", a.id());
			Map<String, Object> info = c.fields();
			info.put("state", a.num("state"));
			for (String k : new String[] { "assigntime", "finishtime", "checktime", "denytime", "canceltime" }) {
				info.put(k, secs(a.get(k)));
			}
			info.put("ratetime", secs(a.get(c.type == SERVICE ? "comment_time" : "sub_comment_time")));
			m.put("info", info);
			Db.Row other = c.db.byId("users", asOwner ? applier : owner);
			m.put("user", other == null ? null : AuthModule.userInfo(c.db, other));
			return m;
		}
	}

	static final String[] APPLIES = { null, "require_applies", "service_reservations", "event_applies" };
	static final String[] CASE_ID = { null, "require_id", "service_id", "event_id" };

	/** Every application of every kind, newest first. */
	static List<App> apps(Db db) {
		List<App> out = new ArrayList<App>();
		for (int type = REQUIRE; type <= EVENT; type++) {
			for (Db.Row a : db.table(APPLIES[type])) {
				Db.Row r = db.byId(CASES[type], a.num(CASE_ID[type]));
				if (r != null) {
					out.add(new App(new Case(db, type, r), a));
				}
			}
		}
		Collections.sort(out, (x, y) -> Long.compare(secs(y.a.get("createtime")), secs(x.a.get("createtime"))));
		return out;
	}

	static <T> Object page(StubServer.Request req, List<T> rows) {
		return Db.page(rows, req.getInt("page", 1), req.getInt("count", 10));
	}

	// ---------------- lists ----------------

	/** The applications on my cases (asOwner) or my own applications that pass the test. */
	Object applications(StubServer.Request req, boolean asOwner, Predicate<App> test) {
		int me = req.user().id();
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (App a : apps(req.db)) {
			if ((asOwner ? a.owner : a.applier) == me && test.test(a)) {
				out.add(a.json(asOwner));
			}
		}
		return page(req, out);
	}

	/** The four counts of the going lists (as UserInfo: handle, done, accept, comment). */
	Object counts(StubServer.Request req, boolean asOwner) {
		Db.Row u = req.user();
		int handle = 0, done = 0, accept = 0, comment = 0;
		for (App a : apps(req.db)) {
			int side = asOwner ? a.owner : a.applier;
			if (side != u.id()) {
				continue;
			}
			switch (a.stage()) {
			case HANDLE:
				handle++;
				break;
			case DONE:
				done++;
				break;
			case ACCEPT:
				accept++;
				break;
			case OVER:
				if (!a.ratedBy(side)) {
					comment++;
				}
				break;
			default:
				break;
			}
		}
		Map<String, Object> m = AuthModule.userInfo(req.db, u);
		m.put("handle", handle);
		m.put("done", done);
		m.put("accept", accept);
		m.put("comment", comment);
		putCounts(req.db, u.id(), m);
		return m;
	}

	/** My cases of a kind still open (not stopped, not past their time), each with its distance in km from lat, lng. */
	Object ongoing(StubServer.Request req, int type) {
		Db.Row u = req.user();
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Case c : cases(req.db, type)) {
			if (c.owner() == u.id() && c.state() == 0 && !c.expired()) {
				Map<String, Object> m = caseJson(c, u);
				m.put("distance", km(req, c.row));
				out.add(0, m);
			}
		}
		return page(req, out);
	}

	/** A case as its kind's view answers it (RequireListResponse, ServiceListResponse, EventListResponse). */
	static Map<String, Object> caseJson(Case c, Db.Row viewer) {
		switch (c.type) {
		case REQUIRE:
			return RequireModule.requireJson(c.db, c.row, viewer, 0);
		case SERVICE:
			return ServiceModule.serviceJson(c.db, c.row, viewer);
		default:
			return EventModule.eventJson(c.db, c.row, viewer);
		}
	}

	/** The distance in km (as text) from the request's lat, lng to the row's place; "" when one is unknown. */
	static String km(StubServer.Request req, Db.Row row) {
		try {
			double lat = Double.parseDouble(req.get("lat")), lng = Double.parseDouble(req.get("lng"));
			if (lat == 0 && lng == 0) {
				return "";
			}
			double d = GeoModule.distance(lat, lng, Double.parseDouble(row.str("lat")), Double.parseDouble(row.str("lng")));
			return String.valueOf(Math.round(d * 100) / 100.0);
		} catch (Exception e) {
			return "";
		}
	}

	/** All my open cases, newest first. */
	Object caseDoing(StubServer.Request req) {
		int me = req.user().id();
		List<Case> all = new ArrayList<Case>();
		for (int type = REQUIRE; type <= EVENT; type++) {
			for (Case c : cases(req.db, type)) {
				if (c.owner() == me && c.state() == 0 && !c.expired()) {
					all.add(c);
				}
			}
		}
		return page(req, newest(all));
	}

	/** My cases of every kind that pass the test, newest first, as MyReleaseOverResponse. */
	Object myCases(StubServer.Request req, Predicate<Case> test) {
		Db.Row u = req.user();
		List<Case> all = new ArrayList<Case>();
		for (int type = REQUIRE; type <= EVENT; type++) {
			for (Case c : cases(req.db, type)) {
				if (c.owner() == u.id() && test.test(c)) {
					all.add(c);
				}
			}
		}
		List<Map<String, Object>> out = newest(all);
		for (Map<String, Object> m : out) {
			m.put("user", AuthModule.userInfo(req.db, u));
		}
		return page(req, out);
	}

	static List<Map<String, Object>> newest(List<Case> cases) {
		Collections.sort(cases, (x, y) -> Long.compare(secs(y.row.get("createtime")), secs(x.row.get("createtime"))));
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Case c : cases) {
			Map<String, Object> m = c.fields();
			m.put("apply_id", 0);
			m.put("info", c.fields());
			out.add(m);
		}
		return out;
	}

	/** The cases of a kind I applied to whose application is still going, as {name: the case}. */
	Object joined(StubServer.Request req, int type, String name) {
		Db.Row u = req.user();
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (App a : apps(req.db)) {
			if (a.c.type != type || a.applier != u.id()) {
				continue;
			}
			Stage s = a.stage();
			if (s == Stage.HANDLE || s == Stage.DONE || s == Stage.ACCEPT || (s == Stage.OVER && !a.ratedBy(a.applier))) {
				Map<String, Object> m = new LinkedHashMap<String, Object>();
				m.put(name, caseJson(a.c, u));
				out.add(m);
			}
		}
		return page(req, out);
	}

	/** Adds user id's counts to a UserInfo map: join (applications not cancelled), sub (cases released), finish (applications over, either side). */
	public static void putCounts(Db db, int id, Map<String, Object> m) {
		int join = 0, sub = 0, finish = 0;
		for (int type = REQUIRE; type <= EVENT; type++) {
			for (Db.Row r : db.table(CASES[type])) {
				if (r.num("user_id") == id) {
					sub++;
				}
			}
		}
		for (App a : apps(db)) {
			if (a.applier == id && a.stage() != Stage.CANCELLED) {
				join++;
			}
			if ((a.applier == id || a.owner == id) && a.stage() == Stage.OVER) {
				finish++;
			}
		}
		m.put("join", join);
		m.put("sub", sub);
		m.put("finish", finish);
	}

	// ---------------- acting on a case ----------------

	/** A stopped case of mine opened again: type 1 a require, 2 a service, 3 an event. */
	Object activate(StubServer.Request req) {
		int type = req.getInt("type", 0);
		if (type == REQUIRE) {
			return RequireModule.activate(req);
		}
		if (type != SERVICE && type != EVENT) {
			throw new StubServer.Fail("参数错误");
		}
		Db.Row u = req.user();
		Db.Row r = req.db.byId(CASES[type], req.getInt("id", 0));
		String what = type == SERVICE ? "服务" : "活动";
		if (r == null) {
			throw new StubServer.Fail(what + "不存在");
		}
		if (r.num("user_id") != u.id()) {
			throw new StubServer.Fail("您不是该" + what + "的发布者");
		}
		if (r.num("state") == 0) {
			throw new StubServer.Fail("该" + what + "未停止");
		}
		if (type == EVENT && EventModule.ended(r)) {
			throw new StubServer.Fail("该活动已结束，请重新发布");
		}
		r.put("state", 0);
		return new StubServer.Said(AuthModule.message(what + "已激活"), what + "已激活");
	}

	/** An event of mine, over or stopped, released again with the form's fields. */
	Object resubmitEvent(StubServer.Request req) {
		Db.Row u = req.user();
		Db.Row e = req.db.byId("events", req.getInt("id", 0));
		if (e == null) {
			throw new StubServer.Fail("活动不存在");
		}
		if (e.num("user_id") != u.id()) {
			throw new StubServer.Fail("您不是该活动的发起者");
		}
		EventModule.fill(req, e);
		e.with("state", 0).with("createtime", now()).with("re_sub", 1);
		if (req.get("group_id") != null) {
			e.put("group_id", req.get("group_id").trim());
		}
		Map<String, Object> m = AuthModule.message("活动重新发布成功");
		m.put("id", e.id());
		return new StubServer.Said(m, "活动重新发布成功");
	}

	/** Whether I and u_id have both rated each other about case id of type: flag 1 when so. */
	Object isComment(StubServer.Request req) {
		int me = req.user().id();
		int other = req.getInt("u_id", 0);
		int type = req.getInt("type", 0);
		int id = req.getInt("id", 0);
		boolean both = false;
		if (type >= REQUIRE && type <= EVENT) {
			for (App a : apps(req.db)) {
				if (a.c.type == type && a.c.row.id() == id
						&& ((a.owner == me && a.applier == other) || (a.owner == other && a.applier == me))) {
					both = both || (a.ratedBy(a.owner) && a.ratedBy(a.applier));
				}
			}
		}
		Map<String, Object> m = AuthModule.message(both ? "双方已互评" : "对方尚未评价");
		m.put("flag", both ? 1 : 0);
		return m;
	}

	/** A chat's case (CaseType): is_owner, I published it; is_apply, u_id has applied to it (apply_id when given). */
	Object isApply(StubServer.Request req) {
		Db.Row u = req.user();
		int type = req.getInt("type", 0);
		if (type < REQUIRE || type > EVENT) {
			throw new StubServer.Fail("参数错误");
		}
		Db.Row r = req.db.byId(CASES[type], req.getInt("id", 0));
		if (r == null) {
			throw new StubServer.Fail("该事件不存在");
		}
		int other = req.getInt("u_id", 0);
		int applyId = req.getInt("apply_id", 0);
		boolean applied = false;
		for (Db.Row a : req.db.table(APPLIES[type])) {
			if (a.num(CASE_ID[type]) == r.id() && a.num("user_id") == other && (applyId <= 0 || a.id() == applyId)) {
				applied = true;
			}
		}
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("is_owner", r.num("user_id") == u.id() ? 1 : 0);
		m.put("is_apply", applied ? 1 : 0);
		return m;
	}
}
