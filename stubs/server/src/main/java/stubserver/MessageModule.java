/*
 * Stub server: the user's message lists: user/systemLists, user/newSystem (系统消息),
 * user/messageLists, user/newMessage (事件动态: the cases pushed to the user), user/delMessage, and
 * chat/add.
 * Table "messages": one row a message of a user, answered as type/SystemResponse:
 * - kind "system": user_id (the recipient), title, content, create_time (seconds, as text). Others
 *   send one with MessageModule.system(db, userId, title, content); each user gets a welcome one first.
 * - kind "push": user_id, case_key ("events:ID", "requires:ID" or "services:ID"), deleted (1 once
 *   the user deleted it). A case published with isPush 1 (rows of the events, requires and services
 *   tables, see PHASE_C) is pushed to its publisher's friends and, for a business, its followers
 *   (FriendModule); its row is made when the user's pushes are first asked for after it.
 * Table "chats": from_id, to_id, content, time (ms): the lines chat/add sends.
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MessageModule {
	/** The case tables and the type2 their pushes carry (1 需求, 2 服务, 3 活动). */
	private static final String[] CASE_TABLES = { "requires", "services", "events" };

	public void register(StubServer s) {
		s.route("user/systemLists", this::systemLists);
		s.route("user/newSystem", this::newSystem);
		s.route("user/messageLists", this::messageLists);
		s.route("user/newMessage", this::newMessage);
		s.route("user/delMessage", this::delMessage);
		s.route("chat/add", this::chatAdd);
	}

	/** Sends the user a system message; returns its row. */
	public static Db.Row system(Db db, int userId, String title, String content) {
		return db.insert("messages", new Db.Row()
				.with("user_id", userId)
				.with("kind", "system")
				.with("title", title)
				.with("content", content)
				.with("create_time", String.valueOf(System.currentTimeMillis() / 1000)));
	}

	/** The welcome message, once for each user, at the time the account was made. */
	private static void welcome(Db db, Db.Row u) {
		if (u.num("welcomed") == 1) {
			return;
		}
		u.put("welcomed", 1);
		Object created = u.get("created");
		Db.Row m = system(db, u.id(), "欢迎加入互应",
				"欢迎加入互应！在这里你可以发布需求、服务和活动，与身边的人互相帮助。有任何问题，请在“我的-意见反馈”中告诉我们。");
		if (created instanceof Number) {
			m.put("create_time", String.valueOf(((Number) created).longValue() / 1000));
		}
	}

	/** The user's system messages, the newest first. */
	private static List<Db.Row> systemRows(Db db, Db.Row u) {
		welcome(db, u);
		List<Db.Row> rows = db.where("messages", r -> r.num("user_id") == u.id() && "system".equals(r.str("kind")));
		rows.sort((a, b) -> Long.compare(time(b), time(a)) != 0 ? Long.compare(time(b), time(a)) : b.id() - a.id());
		return rows;
	}

	private static long time(Db.Row r) {
		try {
			return Long.parseLong(r.str("create_time"));
		} catch (Exception e) {
			return 0;
		}
	}

	/** A system message as type/SystemResponse. */
	private static Map<String, Object> systemJson(Db.Row r) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("id", r.id());
		m.put("user_id", r.num("user_id"));
		m.put("u_id", 0);
		m.put("title", AuthModule.str(r, "title"));
		m.put("content", AuthModule.str(r, "content"));
		m.put("type", 0);
		m.put("type2", 0);
		m.put("extra_data", "");
		m.put("create_time", AuthModule.str(r, "create_time"));
		m.put("avatar", "");
		m.put("end_time", "0");
		m.put("distance", "");
		return m;
	}

	Object systemLists(StubServer.Request req) {
		List<Object> out = new ArrayList<Object>();
		for (Db.Row r : systemRows(req.db, req.user())) {
			out.add(systemJson(r));
		}
		return out;
	}

	/** The latest system message, or null. */
	Object newSystem(StubServer.Request req) {
		List<Db.Row> rows = systemRows(req.db, req.user());
		return rows.isEmpty() ? null : systemJson(rows.get(0));
	}

	/** Whether the publisher's cases are pushed to the user: friends, or a business the user follows. */
	private static boolean pushedTo(Db db, Db.Row publisher, Db.Row u) {
		return FriendModule.isFriend(db, publisher.id(), u.id())
				|| (publisher.num("type") == 1 && FriendModule.follows(db, u.id(), publisher.id()));
	}

	/** The user's pushes that are not deleted, the newest first; new pushed cases get their row first. */
	private static List<Db.Row> pushRows(Db db, Db.Row u) {
		for (String table : CASE_TABLES) {
			for (Db.Row c : db.where(table, r -> r.num("isPush") == 1 && r.num("user_id") != u.id())) {
				String key = table + ":" + c.id();
				Db.Row publisher = db.byId("users", c.num("user_id"));
				if (publisher == null || !pushedTo(db, publisher, u)
						|| !db.where("messages", r -> r.num("user_id") == u.id() && key.equals(r.str("case_key"))).isEmpty()) {
					continue;
				}
				db.insert("messages", new Db.Row()
						.with("user_id", u.id())
						.with("kind", "push")
						.with("case_key", key)
						.with("create_time", c.get("createtime") == null ? String.valueOf(System.currentTimeMillis() / 1000) : c.str("createtime"))
						.with("deleted", 0));
			}
		}
		List<Db.Row> rows = db.where("messages", r -> r.num("user_id") == u.id() && "push".equals(r.str("kind"))
				&& r.num("deleted") == 0 && pushedCase(db, r) != null);
		rows.sort((a, b) -> Long.compare(time(b), time(a)) != 0 ? Long.compare(time(b), time(a)) : b.id() - a.id());
		return rows;
	}

	/** How many of the user's pushes came in at or after since (seconds). */
	static int pushesSince(Db db, Db.Row u, long since) {
		int n = 0;
		for (Db.Row r : pushRows(db, u)) {
			if (time(r) >= since) {
				n++;
			}
		}
		return n;
	}

	/** The case of a push, or null when it is gone. */
	private static Db.Row pushedCase(Db db, Db.Row r) {
		String[] key = r.str("case_key").split(":");
		return db.byId(key[0], Integer.parseInt(key[1]));
	}

	/** A push as type/SystemResponse: the case (type2, its id in extra_data) and its publisher. */
	private static Map<String, Object> pushJson(Db db, Db.Row r, double lat, double lng) {
		Db.Row c = pushedCase(db, r);
		String table = r.str("case_key").split(":")[0];
		Db.Row publisher = db.byId("users", c.num("user_id"));
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("id", r.id());
		m.put("user_id", r.num("user_id"));
		m.put("u_id", c.num("user_id"));
		m.put("title", AuthModule.str(c, "title"));
		m.put("content", AuthModule.str(c, "description"));
		m.put("type", publisher == null ? 0 : publisher.num("type"));
		m.put("type2", "requires".equals(table) ? 1 : "services".equals(table) ? 2 : 3);
		m.put("extra_data", String.valueOf(c.id()));
		m.put("create_time", AuthModule.str(r, "create_time"));
		m.put("avatar", publisher == null ? "" : AuthModule.str(publisher, "avatar"));
		String end = c.str("endtime");
		m.put("end_time", end == null || end.isEmpty() ? "0" : end);
		m.put("distance", distance(c, lat, lng));
		return m;
	}

	/** Kilometres from (lat, lng) to the case, as text with two decimals; "" when either place is unknown. */
	private static String distance(Db.Row c, double lat, double lng) {
		double clat, clng;
		try {
			clat = Double.parseDouble(c.str("lat"));
			clng = Double.parseDouble(c.str("lng"));
		} catch (Exception e) {
			return "";
		}
		if (lat == -1 && lng == -1) {
			return "";
		}
		double r1 = Math.toRadians(lat), r2 = Math.toRadians(clat);
		double a = Math.pow(Math.sin((r1 - r2) / 2), 2)
				+ Math.cos(r1) * Math.cos(r2) * Math.pow(Math.sin(Math.toRadians(lng - clng) / 2), 2);
		return String.format("%.2f", 2 * Math.asin(Math.sqrt(a)) * 6378.137);
	}

	/** A page of pushes; lat and lng are where the user is, for the distances. */
	Object messageLists(StubServer.Request req) {
		Db.Row u = req.user();
		double lat = req.getDouble("lat", -1), lng = req.getDouble("lng", -1);
		List<Object> out = new ArrayList<Object>();
		for (Db.Row r : Db.page(pushRows(req.db, u), req.getInt("page", 1), req.getInt("count", 10))) {
			out.add(pushJson(req.db, r, lat, lng));
		}
		return out;
	}

	/** The latest push, or null. */
	Object newMessage(StubServer.Request req) {
		Db.Row u = req.user();
		List<Db.Row> rows = pushRows(req.db, u);
		return rows.isEmpty() ? null : pushJson(req.db, rows.get(0), -1, -1);
	}

	/** Deletes a system message or a push of the user (param id). */
	Object delMessage(StubServer.Request req) {
		Db.Row u = req.user();
		Db.Row m = req.db.byId("messages", req.getInt("id", 0));
		if (m == null || m.num("user_id") != u.id() || m.num("deleted") == 1) {
			throw new StubServer.Fail("消息不存在或已删除");
		}
		if ("push".equals(m.str("kind"))) {
			m.put("deleted", 1);
		} else {
			req.db.delete("messages", r -> r == m);
		}
		return AuthModule.message("删除成功");
	}

	/** 与好友聊天: sends the text content to user id. */
	Object chatAdd(StubServer.Request req) {
		Db.Row u = req.user();
		Db.Row to = req.db.byId("users", req.getInt("id", 0));
		if (to == null) {
			throw new StubServer.Fail("该用户不存在");
		}
		String content = req.need("content", "内容不能为空");
		req.db.insert("chats", new Db.Row()
				.with("from_id", u.id())
				.with("to_id", to.id())
				.with("content", content)
				.with("time", System.currentTimeMillis()));
		return AuthModule.message("发送成功");
	}
}
