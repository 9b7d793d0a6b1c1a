/*
 * Stub server: requirecase/ paths of the require screens (release, edit, view, apply, the poster's
 * handling of applications, finish, check, cancel, evaluations). The list and
 * the categories are CaseListModule's.
 *
 * Table "requires": one row a require, the fields of type/RequireListResponse as the app parses them,
 * plus user_id (the poster):
 *   title, description, reward, address, lat, lng (text); time (its end, epoch seconds as text);
 *   category_id ("1,3": CaseListModule's require_categories ids), sort (their titles, or
 *   "并未选择任何分类"); descImages, rewardImages (the pictures' addresses, "" when none; descImages2,
 *   rewardImages2 the same addresses, which the edit screens send back); isShow (1: the poster's phone
 *   may be seen), isPush; state (0 open, 1 terminated by the poster); createtime (epoch seconds);
 *   apply_count and number (its applications, the cancelled ones left out: the home list shows number);
 *   type 1 (a require); level, re_sub 0.
 *   The viewer's fields (is_owner, is_apply, info, apply_id, comment, comment_time), "user" and
 *   "distance" are added at answer time (requireJson).
 * Table "require_applies": one row an application: require_id, user_id (the applier), description,
 *   state (1 waiting to be assigned, 2 assigned, 3 finished by the applier, 4 denied, 5 cancelled by the
 *   applier, 7 checked by the poster), createtime, assigntime, finishtime, checktime, denytime,
 *   canceltime (epoch seconds, 0 until then); comment, comment_time (the poster has evaluated the
 *   applier), sub_comment, sub_comment_time (the applier has evaluated the poster).
 * Table "require_comments": one row an evaluation: require_id, apply_id, from_user, to_user, owner (1
 *   when the poster wrote it), score (1 to 5), content, createtime (epoch seconds).
 * For the my-case and user modules: requireJson, applicationJson, bothCommented, evaluations, and
 * activate / resubmit for mycase/activate (type 1) and mycase/re_submit_r.
 */
package stubserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class RequireModule {
	public void register(StubServer s) {
		s.route("requirecase/view_case_require_release", req -> release(req));
		s.route("requirecase/editRequire", req -> edit(req));
		s.route("requirecase/view_case_require", req -> view(req));
		s.route("requirecase/getRequire", req -> mine(req));
		s.route("requirecase/view_case_require_apply_sub", req -> apply(req));
		s.route("requirecase/require_apply_sub", req -> reapply(req));
		s.route("requirecase/get_case_require_applier_list", req -> applierList(req));
		s.route("requirecase/get_applier_info", req -> applierInfo(req));
		s.route("requirecase/requireAssign", req -> assign(req));
		s.route("requirecase/deny", req -> deny(req));
		s.route("requirecase/denyApply", req -> terminate(req));
		s.route("requirecase/finishRequire", req -> finish(req));
		s.route("requirecase/verify", req -> verify(req));
		s.route("requirecase/cancel", req -> cancel(req));
		s.route("requirecase/comment", req -> comment(req, true));
		s.route("requirecase/user_comment", req -> comment(req, false));
	}

	static int now() {
		return (int) (System.currentTimeMillis() / 1000);
	}

	static String str(StubServer.Request req, String name) {
		String v = req.get(name);
		return v == null ? "" : v.trim();
	}

	/** The message the callbacks show (type/ResetpwdResponse), with more fields when given. */
	static StubServer.Said said(String message, Object... more) {
		Map<String, Object> m = AuthModule.message(message);
		for (int i = 0; i + 1 < more.length; i += 2) {
			m.put(String.valueOf(more[i]), more[i + 1]);
		}
		return new StubServer.Said(m, message);
	}

	static Db.Row require(Db db, int id) {
		Db.Row r = db.byId("requires", id);
		if (r == null) {
			throw new StubServer.Fail("该需求不存在");
		}
		return r;
	}

	static Db.Row own(StubServer.Request req, Db.Row user) {
		Db.Row r = require(req.db, req.getInt("id", 0));
		if (r.num("user_id") != user.id()) {
			throw new StubServer.Fail("这不是您发布的需求");
		}
		return r;
	}

	/** The application apply_id of require r, or else the latest one of user uid to it. */
	static Db.Row application(Db db, Db.Row r, int applyId, int uid) {
		Db.Row a = db.byId("require_applies", applyId);
		if (a != null && a.num("require_id") == r.id()) {
			return a;
		}
		Db.Row last = null;
		for (Db.Row x : db.table("require_applies")) {
			if (x.num("require_id") == r.id() && x.num("user_id") == uid) {
				last = x;
			}
		}
		if (last == null) {
			throw new StubServer.Fail("该申请不存在");
		}
		return last;
	}

	static void countApplies(Db db, Db.Row r) {
		int n = 0;
		for (Db.Row a : db.table("require_applies")) {
			if (a.num("require_id") == r.id() && a.num("state") != 5) {
				n++;
			}
		}
		r.put("apply_count", n);
		r.put("number", n);
	}

	/**
	 * The end time the release screens send, "yyyy-MM-dd HH:mm" in the phone's zone, whose offset
	 * from UTC (ms) comes as timeoffset; as epoch seconds in text. Digits alone are taken as they are.
	 */
	static String endTime(StubServer.Request req) {
		String time = str(req, "time");
		if (time.isEmpty()) {
			throw new StubServer.Fail("请选择时间");
		}
		if (time.matches("\\d+")) {
			return time;
		}
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		f.setTimeZone(TimeZone.getTimeZone("UTC"));
		try {
			long utc = f.parse(time).getTime() - req.getInt("timeoffset", 0);
			return String.valueOf(utc / 1000);
		} catch (ParseException e) {
			throw new StubServer.Fail("时间格式不正确");
		}
	}

	/** Writes the release form (release, edit, re-submit) into row r. */
	static void fill(StubServer.Request req, Db.Row r) {
		String title = str(req, "title");
		if (title.isEmpty()) {
			throw new StubServer.Fail("需求标题不能为空");
		}
		String categoryId = str(req, "category_id").replaceAll("^,+|,+$", "");
		if (categoryId.isEmpty()) {
			throw new StubServer.Fail("请选择需求分类");
		}
		String time = endTime(req);
		String description = str(req, "description");
		if (description.isEmpty()) {
			throw new StubServer.Fail("需求描述不能为空");
		}
		String sort = CaseListModule.categoryNames(req.db, "require_categories", categoryId);
		r.with("title", title)
				.with("lat", str(req, "lat"))
				.with("lng", str(req, "lng"))
				.with("address", str(req, "address"))
				.with("time", time)
				.with("category_id", categoryId)
				.with("sort", sort.isEmpty() ? "并未选择任何分类" : sort)
				.with("isShow", req.getInt("isShow", 0) == 1 ? 1 : 0)
				.with("isPush", req.getInt("isPush", 0) == 1 ? 1 : 0)
				.with("description", description)
				.with("reward", str(req, "reward"))
				.with("descImages", str(req, "descImages"))
				.with("descImages2", str(req, "descImages"))
				.with("rewardImages", str(req, "rewardImages"))
				.with("rewardImages2", str(req, "rewardImages"));
	}

	Object release(StubServer.Request req) {
		Db.Row u = req.user();
		Db.Row r = new Db.Row().with("user_id", u.id());
		fill(req, r);
		r.with("state", 0).with("createtime", now()).with("apply_count", 0).with("number", 0).with("type", 1).with("level", u.num("level")).with("re_sub", 0);
		req.db.insert("requires", r);
		return said("需求发布成功", "id", r.id());
	}

	Object edit(StubServer.Request req) {
		Db.Row r = own(req, req.user());
		fill(req, r);
		return said("需求修改成功", "id", r.id());
	}

	/** mycase/re_submit_r: an expired or terminated require of the token's user, published again. */
	public static Object resubmit(StubServer.Request req) {
		Db.Row r = own(req, req.user());
		fill(req, r);
		r.with("state", 0).with("createtime", now()).with("re_sub", 1);
		return said("需求重新发布成功", "id", r.id());
	}

	/** mycase/activate with type 1: the poster opens a terminated require again. */
	public static Object activate(StubServer.Request req) {
		Db.Row r = own(req, req.user());
		if (r.num("state") == 0) {
			throw new StubServer.Fail("该需求未终止");
		}
		r.put("state", 0);
		return said("需求已激活");
	}

	/**
	 * Require r as type/RequireListResponse for viewer (null: not signed in): the poster as "user",
	 * is_owner, and the viewer's application (the apply_id one when the poster asks, else the
	 * viewer's latest) as is_apply, apply_id, info {id, state, times} ({id 0, state 0} when none), with
	 * comment / comment_time saying whether the applier has evaluated the poster.
	 */
	public static Map<String, Object> requireJson(Db db, Db.Row r, Db.Row viewer, int applyId) {
		Map<String, Object> m = new LinkedHashMap<String, Object>(r);
		Db.Row poster = db.byId("users", r.num("user_id"));
		if (poster != null) {
			m.put("user", AuthModule.userInfo(db, poster));
			m.put("level", poster.num("level"));
		}
		boolean owner = viewer != null && viewer.id() == r.num("user_id");
		Db.Row a = null;
		if (viewer != null) {
			for (Db.Row x : db.table("require_applies")) {
				if (x.num("require_id") != r.id()) {
					continue;
				}
				if (owner ? x.id() == applyId : x.num("user_id") == viewer.id()) {
					a = x;
				}
			}
		}
		m.put("is_owner", owner ? 1 : 0);
		m.put("is_apply", a != null || (owner && r.num("apply_count") > 0) ? 1 : 0);
		m.put("apply_id", a == null ? 0 : a.id());
		Map<String, Object> info = new LinkedHashMap<String, Object>();
		info.put("id", a == null ? 0 : a.id());
		info.put("state", a == null ? 0 : a.num("state"));
		for (String t : new String[] { "createtime", "assigntime", "finishtime", "checktime", "denytime", "canceltime" }) {
			info.put(t, a == null ? 0 : a.num(t));
		}
		m.put("info", info);
		m.put("comment", a == null ? 0 : a.num("sub_comment"));
		m.put("comment_time", a == null ? 0 : a.num("sub_comment_time"));
		String distance = "--";
		if (viewer != null && viewer.str("last_lat") != null && viewer.str("last_lng") != null) {
			try {
				double km = GeoModule.distance(Double.parseDouble(viewer.str("last_lat")), Double.parseDouble(viewer.str("last_lng")),
						Double.parseDouble(r.str("lat")), Double.parseDouble(r.str("lng")));
				distance = String.valueOf(Math.round(km * 1000));
			} catch (Exception e) {
				distance = "--";
			}
		}
		m.put("distance", distance);
		return m;
	}

	/**
	 * Application a as type/RequireApplierResponse: the applier as user and info, the poster as
	 * my_info, the require as require_info (seen by its poster).
	 */
	public static Map<String, Object> applicationJson(Db db, Db.Row a) {
		Db.Row r = db.byId("requires", a.num("require_id"));
		Db.Row applier = db.byId("users", a.num("user_id"));
		Db.Row poster = r == null ? null : db.byId("users", r.num("user_id"));
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("id", a.id());
		m.put("require_id", a.num("require_id"));
		m.put("description", AuthModule.str(a, "description"));
		m.put("address", r == null ? "" : AuthModule.str(r, "address"));
		m.put("lat", r == null ? "" : AuthModule.str(r, "lat"));
		m.put("lng", r == null ? "" : AuthModule.str(r, "lng"));
		m.put("state", a.num("state"));
		m.put("is_owner", 1);
		m.put("apply_count", r == null ? 0 : r.num("apply_count"));
		m.put("comment", a.num("comment"));
		m.put("sub_comment", a.num("sub_comment"));
		m.put("time", a.num("createtime"));
		for (String t : new String[] { "createtime", "assigntime", "finishtime", "denytime", "canceltime", "comment_time" }) {
			m.put(t, a.num(t));
		}
		Map<String, Object> applierInfo = applier == null ? null : AuthModule.userInfo(db, applier);
		m.put("user", applierInfo);
		m.put("info", applierInfo);
		m.put("my_info", poster == null ? null : AuthModule.userInfo(db, poster));
		m.put("require_info", r == null ? null : requireJson(db, r, poster, a.id()));
		return m;
	}

	Object view(StubServer.Request req) {
		Db.Row r = require(req.db, req.getInt("id", 0));
		String token = req.get("token");
		Db.Row viewer = token == null || token.isEmpty() ? null : req.db.first("users", "token", token);
		return requireJson(req.db, r, viewer, req.getInt("apply_id", 0));
	}

	/** The token's user's requires, newest first. */
	Object mine(StubServer.Request req) {
		Db.Row u = req.user();
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Db.Row r : req.db.table("requires")) {
			if (r.num("user_id") == u.id()) {
				out.add(0, requireJson(req.db, r, u, 0));
			}
		}
		return Db.page(out, req.getInt("page", 1), req.getInt("count", 10));
	}

	/** Checks that u may apply for r now. */
	static void mayApply(Db.Row u, Db.Row r, String description) {
		if (r.num("user_id") == u.id()) {
			throw new StubServer.Fail("不能申请自己发布的需求");
		}
		if (r.num("state") != 0) {
			throw new StubServer.Fail("该需求已终止");
		}
		try {
			if (Long.parseLong(r.str("time")) < now()) {
				throw new StubServer.Fail("该需求已过期");
			}
		} catch (NumberFormatException e) {
			// no end time: always open
		}
		if (description.isEmpty()) {
			throw new StubServer.Fail("请填写申请说明");
		}
	}

	Object apply(StubServer.Request req) {
		Db.Row u = req.user();
		Db.Row r = require(req.db, req.getInt("id", 0));
		String description = str(req, "description");
		mayApply(u, r, description);
		for (Db.Row a : req.db.table("require_applies")) {
			int state = a.num("state");
			if (a.num("require_id") == r.id() && a.num("user_id") == u.id() && (state == 1 || state == 2 || state == 3)) {
				throw new StubServer.Fail("您已经申请过该需求");
			}
		}
		Db.Row a = req.db.insert("require_applies", new Db.Row()
				.with("require_id", r.id())
				.with("user_id", u.id())
				.with("description", description)
				.with("state", 1)
				.with("createtime", now()));
		countApplies(req.db, r);
		return said("申请成功", "apply_id", a.id());
	}

	/** "重新申请": the user's cancelled application, sent again. */
	Object reapply(StubServer.Request req) {
		Db.Row u = req.user();
		Db.Row r = require(req.db, req.getInt("id", 0));
		String description = str(req, "description");
		mayApply(u, r, description);
		Db.Row a = application(req.db, r, req.getInt("apply_id", 0), u.id());
		if (a.num("user_id") != u.id()) {
			throw new StubServer.Fail("这不是您的申请");
		}
		if (a.num("state") != 5) {
			throw new StubServer.Fail("该申请不能重新提交");
		}
		a.with("description", description).with("state", 1).with("createtime", now()).with("canceltime", 0);
		countApplies(req.db, r);
		return said("申请成功", "apply_id", a.id());
	}

	/** The applications to the token's user's require id, newest first. */
	Object applierList(StubServer.Request req) {
		Db.Row r = own(req, req.user());
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Db.Row a : req.db.table("require_applies")) {
			if (a.num("require_id") == r.id()) {
				out.add(0, applicationJson(req.db, a));
			}
		}
		return Db.page(out, req.getInt("page", 1), req.getInt("count", 10));
	}

	Object applierInfo(StubServer.Request req) {
		Db.Row r = own(req, req.user());
		return applicationJson(req.db, application(req.db, r, req.getInt("apply_id", 0), req.getInt("user_id", 0)));
	}

	/** The poster's application apply_id (or applier u_id's) to require id. */
	static Db.Row postersApplication(StubServer.Request req) {
		Db.Row r = own(req, req.user());
		return application(req.db, r, req.getInt("apply_id", 0), req.getInt("u_id", 0));
	}

	/** The token's user's own application apply_id to require id. */
	static Db.Row appliersApplication(StubServer.Request req) {
		Db.Row u = req.user();
		Db.Row r = require(req.db, req.getInt("id", 0));
		Db.Row a = application(req.db, r, req.getInt("apply_id", 0), u.id());
		if (a.num("user_id") != u.id()) {
			throw new StubServer.Fail("这不是您的申请");
		}
		return a;
	}

	Object assign(StubServer.Request req) {
		Db.Row a = postersApplication(req);
		if (a.num("state") != 1 && a.num("state") != 4) {
			throw new StubServer.Fail("该申请不能委派");
		}
		for (Db.Row x : req.db.table("require_applies")) {
			if (x.num("require_id") == a.num("require_id") && x != a && (x.num("state") == 2 || x.num("state") == 3)) {
				throw new StubServer.Fail("该需求已委派给其他人");
			}
		}
		a.with("state", 2).with("assigntime", now());
		return said("委派成功");
	}

	Object deny(StubServer.Request req) {
		Db.Row a = postersApplication(req);
		if (a.num("state") != 1 && a.num("state") != 2) {
			throw new StubServer.Fail("该申请不能拒绝");
		}
		a.with("state", 4).with("denytime", now());
		return said("已拒绝该申请");
	}

	/** "终止申请": nobody may apply any more. */
	Object terminate(StubServer.Request req) {
		Db.Row r = own(req, req.user());
		if (r.num("state") != 0) {
			throw new StubServer.Fail("该需求已终止");
		}
		r.put("state", 1);
		return said("需求已终止");
	}

	Object finish(StubServer.Request req) {
		Db.Row a = appliersApplication(req);
		if (a.num("state") != 2) {
			throw new StubServer.Fail("该需求尚未委派给您");
		}
		a.with("state", 3).with("finishtime", now());
		return said("已提交完成，等待验收");
	}

	Object verify(StubServer.Request req) {
		Db.Row a = postersApplication(req);
		if (a.num("state") != 3) {
			throw new StubServer.Fail("对方尚未提交完成");
		}
		a.with("state", 7).with("checktime", now());
		return said("验收成功");
	}

	Object cancel(StubServer.Request req) {
		Db.Row a = appliersApplication(req);
		if (a.num("state") != 1) {
			throw new StubServer.Fail("该申请不能取消");
		}
		a.with("state", 5).with("canceltime", now());
		countApplies(req.db, require(req.db, a.num("require_id")));
		return said("已取消申请");
	}

	/** comment: the poster evaluates the applier; user_comment: the applier evaluates the poster. */
	Object comment(StubServer.Request req, boolean byPoster) {
		Db.Row a = byPoster ? postersApplication(req) : appliersApplication(req);
		if (a.num("state") != 7) {
			throw new StubServer.Fail("需求验收后才能评价");
		}
		String done = byPoster ? "comment" : "sub_comment";
		if (a.num(done) == 1) {
			throw new StubServer.Fail("您已经评价过了");
		}
		int score = req.getInt("score", 0);
		if (score < 1 || score > 5) {
			throw new StubServer.Fail("请选择评论分数！");
		}
		Db.Row r = require(req.db, a.num("require_id"));
		Db.Row u = req.user();
		req.db.insert("require_comments", new Db.Row()
				.with("require_id", r.id())
				.with("apply_id", a.id())
				.with("from_user", u.id())
				.with("to_user", byPoster ? a.num("user_id") : r.num("user_id"))
				.with("owner", byPoster ? 1 : 0)
				.with("score", score)
				.with("content", str(req, "content"))
				.with("createtime", now()));
		a.with(done, 1).with(done + "_time", now());
		return said("评价成功", "flag", bothCommented(req.db, a.id()) ? 1 : 0);
	}

	/** Whether the poster and the applier of application applyId have both evaluated each other. */
	public static boolean bothCommented(Db db, int applyId) {
		Db.Row a = db.byId("require_applies", applyId);
		return a != null && a.num("comment") == 1 && a.num("sub_comment") == 1;
	}

	/** The evaluations user id received for requires, as type/UserEvaluation, newest first. */
	public static List<Map<String, Object>> evaluations(Db db, int id) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Db.Row c : db.table("require_comments")) {
			if (c.num("to_user") != id) {
				continue;
			}
			Db.Row r = db.byId("requires", c.num("require_id"));
			Db.Row from = db.byId("users", c.num("from_user"));
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			m.put("id", c.id());
			m.put("from", c.num("from_user"));
			m.put("require_id", c.num("require_id"));
			m.put("u_id", id);
			m.put("content", AuthModule.str(c, "content"));
			m.put("score", String.valueOf(c.num("score")));
			m.put("name", r == null ? "" : AuthModule.str(r, "title"));
			m.put("create_time", String.valueOf(c.num("createtime")));
			m.put("user", from == null ? null : AuthModule.userInfo(db, from));
			out.add(0, m);
		}
		return out;
	}
}
