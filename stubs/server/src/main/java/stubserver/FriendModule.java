/*
 * Stub server: friend/ and contact/ paths: friends, friend requests, businesses followed.
 * Businesses are users of type 1 (AuthModule's "users"). Tables:
 * - "friend_requests": from_id, to_id (user ids), content (the note), time (ms). One row a pair and
 *   direction; accepting, ignoring or emptying deletes it.
 * - "friends": user_a, user_b (user ids), time. One row a friendship, both ways.
 * - "follows": user_id (the follower), business_id, time. A person follows a business.
 * A business's contacts (its "二度好友" in Api.java) are the users following it.
 * Others may call isFriend, follows and style (the relation code the profile screens read).
 */
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FriendModule {
	public void register(StubServer s) {
		s.route("friend/friendAdd", this::friendAdd);
		s.route("friend/friendLists", this::friendLists);
		s.route("friend/add", this::accept);
		s.route("friend/deny", this::deny);
		s.route("friend/emptyAdd", this::emptyAdd);
		s.route("friend/friendNum", this::friendNum);
		s.route("friend/myFriendLists", req -> contacts(req, req.user(), ""));
		s.route("friend/searchFriends", req -> Db.page(contacts(req, req.user(), req.get("name")), req.getInt("page", 1), req.getInt("count", 10)));
		s.route("friend/userInfo", this::chatUsers);
		s.route("friend/delFriend", this::delFriend);
		s.route("friend/is_submit", req -> relation(req, false));
		s.route("friend/is_add", req -> relation(req, false));
		s.route("friend/is_friend_fans", req -> relation(req, true));
		s.route("friend/searchFriend", this::searchFriend);
		s.route("friend/businessSearch", this::businessSearch);
		s.route("friend/businessAdd", this::businessAdd);
		s.route("friend/businessCancel", this::businessCancel);
		s.route("friend/businessLists", this::businessLists);
		s.route("friend/mySecondFriendLists", req -> Db.page(followers(req, ""), req.getInt("page", 1), req.getInt("count", 10)));
		s.route("friend/searchFriendsOfUser", req -> Db.page(followers(req, req.get("name")), req.getInt("page", 1), req.getInt("count", 10)));
		s.route("contact/getUserLists", this::userLists);
	}

	public static boolean isFriend(Db db, int a, int b) {
		return friendRow(db, a, b) != null;
	}

	static Db.Row friendRow(Db db, int a, int b) {
		for (Db.Row r : db.table("friends")) {
			if ((r.num("user_a") == a && r.num("user_b") == b) || (r.num("user_a") == b && r.num("user_b") == a)) {
				return r;
			}
		}
		return null;
	}

	public static boolean follows(Db db, int userId, int businessId) {
		return !db.where("follows", r -> r.num("user_id") == userId && r.num("business_id") == businessId).isEmpty();
	}

	static boolean requested(Db db, int from, int to) {
		return !db.where("friend_requests", r -> r.num("from_id") == from && r.num("to_id") == to).isEmpty();
	}

	/**
	 * The relation of other to me, as UserInfo.style: 4 myself; a business seeing a person: 5 when the
	 * person follows it; a business seen: 1 when I follow it; two persons: 1 friends, 2 my request is
	 * waiting, else 3 (the profile offers a request with a note) or, for the chat, 8 (friends only).
	 * 0: nothing.
	 */
	public static int style(Db db, Db.Row me, Db.Row other, boolean forChat) {
		if (me.id() == other.id()) {
			return 4;
		}
		if (other.num("type") == 1) {
			return follows(db, me.id(), other.id()) ? 1 : 0;
		}
		if (me.num("type") == 1) {
			return follows(db, other.id(), me.id()) ? 5 : 0;
		}
		if (isFriend(db, me.id(), other.id())) {
			return 1;
		}
		if (requested(db, me.id(), other.id())) {
			return 2;
		}
		return forChat ? 8 : 3;
	}

	static Db.Row userById(Db db, int id) {
		Db.Row u = db.byId("users", id);
		if (u == null) {
			throw new StubServer.Fail("该用户不存在");
		}
		return u;
	}

	/** Name, keyword, phone or e-mail holds the text (ignoring case); an empty text matches all. */
	static boolean matches(Db.Row u, String text, boolean exactAccount) {
		if (text == null || text.trim().isEmpty()) {
			return true;
		}
		String t = text.trim().toLowerCase();
		if (AuthModule.str(u, "nice_name").toLowerCase().contains(t) || AuthModule.str(u, "keyword").toLowerCase().contains(t)) {
			return true;
		}
		if (exactAccount) {
			return t.equals(AuthModule.str(u, "phone")) || t.equalsIgnoreCase(AuthModule.str(u, "email"));
		}
		return AuthModule.str(u, "phone").contains(t);
	}

	static List<Db.Row> byName(List<Db.Row> users) {
		List<Db.Row> out = new ArrayList<Db.Row>(users);
		Collections.sort(out, (a, b) -> (AuthModule.str(a, "first") + AuthModule.str(a, "nice_name")).compareTo(AuthModule.str(b, "first") + AuthModule.str(b, "nice_name")));
		return out;
	}

	/** A user in the lists that read type/friendListView: the user's fields and the user as "info". */
	static Map<String, Object> friendItem(Db db, Db.Row me, Db.Row u) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("id", u.id());
		m.put("user_id_from", me == null ? 0 : me.id());
		m.put("user_id_to", u.id());
		m.put("avatar", AuthModule.str(u, "avatar"));
		m.put("nice_name", AuthModule.str(u, "nice_name"));
		m.put("type", String.valueOf(u.num("type")));
		Map<String, Object> info = AuthModule.userInfo(db, u);
		// the contact lists group and sort by first's first letter: never empty there
		if (AuthModule.str(u, "first").isEmpty()) {
			String name = AuthModule.str(u, "nice_name").toUpperCase();
			info.put("first", !name.isEmpty() && name.charAt(0) >= 'A' && name.charAt(0) <= 'Z' ? name.substring(0, 1) : "#");
		}
		m.put("info", info);
		return m;
	}

	/** A user in the business lists (type/BusinessList). */
	static Map<String, Object> businessItem(Db db, Db.Row u) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("business_id", u.id());
		m.put("nice_name", AuthModule.str(u, "nice_name"));
		m.put("avatar", AuthModule.str(u, "avatar"));
		m.put("type", u.num("type"));
		m.put("info", AuthModule.userInfo(db, u));
		return m;
	}

	/** A person's friends, or a business's followers, whose name holds text. */
	static List<Db.Row> contactRows(Db db, Db.Row me, String text) {
		List<Db.Row> out = new ArrayList<Db.Row>();
		if (me.num("type") == 1) {
			for (Db.Row f : db.where("follows", r -> r.num("business_id") == me.id())) {
				Db.Row u = db.byId("users", f.num("user_id"));
				if (u != null && matches(u, text, false)) {
					out.add(u);
				}
			}
		} else {
			for (Db.Row f : db.where("friends", r -> r.num("user_a") == me.id() || r.num("user_b") == me.id())) {
				Db.Row u = db.byId("users", f.num("user_a") == me.id() ? f.num("user_b") : f.num("user_a"));
				if (u != null && matches(u, text, false)) {
					out.add(u);
				}
			}
		}
		return byName(out);
	}

	List<Map<String, Object>> contacts(StubServer.Request req, Db.Row me, String text) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Db.Row u : contactRows(req.db, me, text)) {
			out.add(friendItem(req.db, me, u));
		}
		return out;
	}

	/** 发送好友请求: the note goes with it; a second request replaces the first. */
	Object friendAdd(StubServer.Request req) {
		Db.Row me = req.user();
		Db.Row to = userById(req.db, req.getInt("id", 0));
		if (to.id() == me.id()) {
			throw new StubServer.Fail("不能添加自己为好友");
		}
		if (isFriend(req.db, me.id(), to.id())) {
			throw new StubServer.Fail("你们已经是好友了");
		}
		String content = req.get("content") == null ? "" : req.get("content").trim();
		req.db.delete("friend_requests", r -> r.num("from_id") == me.id() && r.num("to_id") == to.id());
		req.db.insert("friend_requests", new Db.Row().with("from_id", me.id()).with("to_id", to.id()).with("content", content)
				.with("time", System.currentTimeMillis()));
		return AuthModule.message("发送成功！");
	}

	/** The requests waiting for me, newest first (type/friendList). */
	Object friendLists(StubServer.Request req) {
		Db.Row me = req.user();
		List<Db.Row> rows = req.db.where("friend_requests", r -> r.num("to_id") == me.id());
		Collections.reverse(rows);
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Db.Row r : Db.page(rows, req.getInt("page", 1), req.getInt("count", 10))) {
			Db.Row from = req.db.byId("users", r.num("from_id"));
			if (from == null) {
				continue;
			}
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			m.put("user_id_from", String.valueOf(from.id()));
			m.put("content", AuthModule.str(r, "content"));
			m.put("user", AuthModule.userInfo(req.db, from));
			out.add(m);
		}
		return out;
	}

	/** 通过验证: the requester of id becomes my friend. */
	Object accept(StubServer.Request req) {
		Db.Row me = req.user();
		int from = req.getInt("id", 0);
		if (!requested(req.db, from, me.id())) {
			throw new StubServer.Fail("该好友请求不存在");
		}
		req.db.delete("friend_requests", r -> (r.num("from_id") == from && r.num("to_id") == me.id()) || (r.num("from_id") == me.id() && r.num("to_id") == from));
		if (!isFriend(req.db, me.id(), from)) {
			req.db.insert("friends", new Db.Row().with("user_a", from).with("user_b", me.id()).with("time", System.currentTimeMillis()));
		}
		return AuthModule.message("已添加为好友");
	}

	Object deny(StubServer.Request req) {
		Db.Row me = req.user();
		int from = req.getInt("id", 0);
		if (!requested(req.db, from, me.id())) {
			throw new StubServer.Fail("该好友请求不存在");
		}
		req.db.delete("friend_requests", r -> r.num("from_id") == from && r.num("to_id") == me.id());
		return AuthModule.message("已忽略该好友请求");
	}

	Object emptyAdd(StubServer.Request req) {
		Db.Row me = req.user();
		req.db.delete("friend_requests", r -> r.num("to_id") == me.id());
		return AuthModule.message("好友请求已清空");
	}

	/** The number of requests waiting for me, as type/friendListView's num. */
	Object friendNum(StubServer.Request req) {
		Db.Row me = req.user();
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("num", req.db.where("friend_requests", r -> r.num("to_id") == me.id()).size());
		return m;
	}

	/**
	 * The partners of the conversations of the message tab, in the order asked (myFriendListsinfo:
	 * ids joined by commas): a user, or a chat group by its name.
	 */
	Object chatUsers(StubServer.Request req) {
		Db.Row me = req.user();
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		String ids = req.get("myFriendListsinfo");
		if (ids == null || ids.trim().isEmpty()) {
			return out;
		}
		for (String id : ids.split(",")) {
			id = id.trim();
			long n;
			try {
				n = Long.parseLong(id);
			} catch (NumberFormatException e) {
				n = 0;
			}
			Db.Row u = n > 0 && n <= Integer.MAX_VALUE ? req.db.byId("users", (int) n) : null;
			if (u != null) {
				out.add(friendItem(req.db, me, u));
				continue;
			}
			Db.Row g = req.db.first("chat_groups", "group_id", id);
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			m.put("id", n);
			m.put("avatar", "");
			m.put("nice_name", g == null ? id : AuthModule.str(g, "name"));
			m.put("type", "0");
			out.add(m);
		}
		return out;
	}

	/** 删除好友; type 1 (remind checked) or 2 ends it the same way. */
	Object delFriend(StubServer.Request req) {
		Db.Row me = req.user();
		int other = req.getInt("u_id", 0);
		Db.Row f = friendRow(req.db, me.id(), other);
		if (f == null) {
			throw new StubServer.Fail("你们还不是好友");
		}
		req.db.delete("friends", r -> r == f);
		return AuthModule.message("删除好友成功");
	}

	/** The user of id with its relation to me in style (see style()). */
	Object relation(StubServer.Request req, boolean forChat) {
		Db.Row me = req.user();
		Db.Row other = userById(req.db, req.getInt("id", 0));
		Map<String, Object> m = AuthModule.userInfo(req.db, other);
		MyCaseModule.putCounts(req.db, other.id(), m);
		UserModule.putEvaluations(req.db, other.id(), m);
		m.put("style", style(req.db, me, other, forChat));
		return m;
	}

	/** 搜索好友: users (people and businesses but me) by name, or by phone or e-mail exactly. */
	Object searchFriend(StubServer.Request req) {
		Db.Row me = req.user();
		String name = req.get("name");
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		if (name == null || name.trim().isEmpty()) {
			return out;
		}
		for (Db.Row u : byName(req.db.where("users", r -> r.id() != me.id() && matches(r, name, true)))) {
			out.add(AuthModule.userInfo(req.db, u));
		}
		return out;
	}

	/** 搜索商家: businesses but me by name or keyword. */
	Object businessSearch(StubServer.Request req) {
		Db.Row me = req.user();
		String keyword = req.get("keyword");
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		if (keyword == null || keyword.trim().isEmpty()) {
			return out;
		}
		for (Db.Row u : byName(req.db.where("users", r -> r.num("type") == 1 && r.id() != me.id() && matches(r, keyword, false)))) {
			out.add(AuthModule.userInfo(req.db, u));
		}
		return out;
	}

	/** 关注商家 */
	Object businessAdd(StubServer.Request req) {
		Db.Row me = req.user();
		Db.Row b = userById(req.db, req.getInt("id", 0));
		if (b.num("type") != 1) {
			throw new StubServer.Fail("该用户不是商家");
		}
		if (b.id() == me.id()) {
			throw new StubServer.Fail("不能关注自己");
		}
		if (follows(req.db, me.id(), b.id())) {
			throw new StubServer.Fail("您已关注该商家");
		}
		req.db.insert("follows", new Db.Row().with("user_id", me.id()).with("business_id", b.id()).with("time", System.currentTimeMillis()));
		return AuthModule.message("关注成功");
	}

	/** 取消关注 */
	Object businessCancel(StubServer.Request req) {
		Db.Row me = req.user();
		int b = req.getInt("id", 0);
		if (!follows(req.db, me.id(), b)) {
			throw new StubServer.Fail("您还没有关注该商家");
		}
		req.db.delete("follows", r -> r.num("user_id") == me.id() && r.num("business_id") == b);
		return AuthModule.message("已取消关注");
	}

	/** The businesses I follow whose name or keyword holds keyword (type/BusinessList). */
	Object businessLists(StubServer.Request req) {
		Db.Row me = req.user();
		String keyword = req.get("keyword");
		List<Db.Row> rows = new ArrayList<Db.Row>();
		for (Db.Row f : req.db.where("follows", r -> r.num("user_id") == me.id())) {
			Db.Row b = req.db.byId("users", f.num("business_id"));
			if (b != null && matches(b, keyword, false)) {
				rows.add(b);
			}
		}
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Db.Row b : Db.page(byName(rows), req.getInt("page", 1), req.getInt("count", 10))) {
			out.add(businessItem(req.db, b));
		}
		return out;
	}

	/** The users following me whose name holds text (type/BusinessList). */
	List<Map<String, Object>> followers(StubServer.Request req, String text) {
		Db.Row me = req.user();
		List<Db.Row> rows = new ArrayList<Db.Row>();
		for (Db.Row f : req.db.where("follows", r -> r.num("business_id") == me.id())) {
			Db.Row u = req.db.byId("users", f.num("user_id"));
			if (u != null && matches(u, text, false)) {
				rows.add(u);
			}
		}
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Db.Row u : byName(rows)) {
			out.add(businessItem(req.db, u));
		}
		return out;
	}

	/** 注册用户联系人: my contacts (friends, or a business's followers) as type/UserInfo. */
	Object userLists(StubServer.Request req) {
		Db.Row me = req.user();
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Db.Row u : contactRows(req.db, me, "")) {
			out.add(AuthModule.userInfo(req.db, u));
		}
		return out;
	}
}
