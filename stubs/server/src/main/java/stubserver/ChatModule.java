/*
 * Stub server: the chat service that the chat SDK stand-in (com.easemob in stubs/) talks to, under
 * easemob/: accounts (table chat_users, also filled by AuthModule), messages waiting for their
 * recipients (chat_messages), read receipts (chat_acks), groups (chat_groups) and the files of image,
 * voice and video messages (chat_files). Every call but download names its account with username and
 * password. A message is a JSON object made by EMMessage; the server only reads its from, to and
 * chat_type, and hands it to each recipient once, in the order sent.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ChatModule {
	public void register(StubServer s) {
		s.route("easemob/register", this::register);
		s.route("easemob/login", this::login);
		s.route("easemob/send", this::send);
		s.route("easemob/fetch", this::fetch);
		s.route("easemob/ack", this::ack);
		s.route("easemob/upload", this::upload);
		s.route("easemob/download", this::download);
		s.route("easemob/group_create", this::groupCreate);
		s.route("easemob/group_get", this::groupGet);
		s.route("easemob/group_add", this::groupAdd);
		s.route("easemob/group_remove", this::groupRemove);
		s.route("easemob/group_exit", this::groupExit);
	}

	/** The account named by username and password, or a Fail. */
	private static String account(StubServer.Request req) {
		String name = req.need("username", "用户名不能为空");
		Db.Row u = req.db.first("chat_users", "username", name);
		if (u == null || !String.valueOf(u.get("password")).equals(req.get("password"))) {
			throw new StubServer.Fail("用户名或密码错误");
		}
		return name;
	}

	Object register(StubServer.Request req) {
		String name = req.need("username", "用户名不能为空");
		String pwd = req.need("password", "密码不能为空");
		if (req.db.first("chat_users", "username", name) != null) {
			throw new StubServer.Fail("用户已存在");
		}
		req.db.insert("chat_users", new Db.Row().with("username", name).with("password", pwd));
		return name;
	}

	Object login(StubServer.Request req) {
		return account(req);
	}

	/**
	 * Stores the message (param msg) once for each recipient: the user (an account or not yet: the app's
	 * feedback goes to fixed user ids), or the group's other members.
	 */
	Object send(StubServer.Request req) {
		String me = account(req);
		JsonObject msg = JsonParser.parseString(req.need("msg", "消息不能为空")).getAsJsonObject();
		msg.addProperty("from", me);
		String to = msg.get("to").getAsString();
		List<String> recipients = new ArrayList<String>();
		if ("groupchat".equals(msg.get("chat_type").getAsString())) {
			Db.Row g = group(req, to);
			List<String> members = members(g);
			if (!members.contains(me)) {
				throw new StubServer.Fail("不是群成员");
			}
			for (String m : members) {
				if (!m.equals(me)) {
					recipients.add(m);
				}
			}
		} else {
			recipients.add(to);
		}
		String text = msg.toString();
		for (String r : recipients) {
			req.db.insert("chat_messages", new Db.Row().with("msg_id", msg.get("msg_id").getAsString()).with("recipient", r)
					.with("msg", text).with("delivered", 0));
		}
		return msg.get("msg_id").getAsString();
	}

	/** The messages and read receipts not yet handed to this account; they are handed out once. */
	Object fetch(StubServer.Request req) {
		String me = account(req);
		List<Object> messages = new ArrayList<Object>();
		for (Db.Row r : req.db.where("chat_messages", r -> me.equals(r.str("recipient")) && r.num("delivered") == 0)) {
			messages.add(JsonParser.parseString(r.str("msg")));
			r.put("delivered", 1);
		}
		List<String> acks = new ArrayList<String>();
		for (Db.Row r : req.db.where("chat_acks", r -> me.equals(r.str("recipient")) && r.num("delivered") == 0)) {
			acks.add(r.str("msg_id"));
			r.put("delivered", 1);
		}
		Map<String, Object> out = new HashMap<String, Object>();
		out.put("messages", messages);
		out.put("acks", acks);
		return out;
	}

	/** A read receipt for message msg_id, for its sender (param to). */
	Object ack(StubServer.Request req) {
		String me = account(req);
		req.db.insert("chat_acks", new Db.Row().with("recipient", req.need("to", "to")).with("msg_id", req.need("msg_id", "msg_id"))
				.with("from", me).with("delivered", 0));
		return "";
	}

	/** Keeps the uploaded file (field file) and answers its uuid and share-secret. */
	Object upload(StubServer.Request req) {
		byte[] data = req.files.get("file");
		if (data == null) {
			throw new StubServer.Fail("没有文件");
		}
		String uuid = UUID.randomUUID().toString();
		String secret = UUID.randomUUID().toString().replace("-", "");
		req.db.insert("chat_files", new Db.Row().with("uuid", uuid).with("secret", secret).with("size", data.length)
				.with("data", Base64.getEncoder().encodeToString(data)));
		Map<String, Object> entity = new HashMap<String, Object>();
		entity.put("uuid", uuid);
		entity.put("share-secret", secret);
		Map<String, Object> out = new HashMap<String, Object>();
		out.put("entities", Arrays.asList(entity));
		return out;
	}

	/** The bytes of file uuid. */
	Object download(StubServer.Request req) {
		Db.Row f = req.db.first("chat_files", "uuid", req.need("uuid", "uuid"));
		if (f == null) {
			throw new StubServer.Fail("文件不存在");
		}
		return new StubServer.Raw(Base64.getDecoder().decode(f.str("data")), "application/octet-stream");
	}

	/** A group owned by the caller, with the caller and members (comma-separated) in it. */
	Object groupCreate(StubServer.Request req) {
		String me = account(req);
		List<String> members = new ArrayList<String>();
		members.add(me);
		for (String m : names(req.get("members"))) {
			if (!members.contains(m)) {
				members.add(m);
			}
		}
		Db.Row g = req.db.insert("chat_groups", new Db.Row().with("group_id", String.valueOf(System.currentTimeMillis()) + req.db.table("chat_groups").size())
				.with("name", req.get("name")).with("desc", req.get("desc")).with("owner", me).with("members", members)
				.with("public", req.get("public")).with("max_users", req.getInt("max_users", 200)));
		return g;
	}

	Object groupGet(StubServer.Request req) {
		account(req);
		return group(req, req.need("group_id", "group_id"));
	}

	/** Adds members (comma-separated) to the group. */
	Object groupAdd(StubServer.Request req) {
		account(req);
		Db.Row g = group(req, req.need("group_id", "group_id"));
		List<String> members = members(g);
		for (String m : names(req.get("members"))) {
			if (!members.contains(m)) {
				members.add(m);
			}
		}
		g.put("members", members);
		return g;
	}

	/** Takes a member out of the group. */
	Object groupRemove(StubServer.Request req) {
		account(req);
		return remove(req, req.get("member"));
	}

	/** Takes the caller out of the group. */
	Object groupExit(StubServer.Request req) {
		return remove(req, account(req));
	}

	private static Db.Row remove(StubServer.Request req, String member) {
		Db.Row g = group(req, req.need("group_id", "group_id"));
		List<String> members = members(g);
		members.remove(member);
		g.put("members", members);
		return g;
	}

	private static Db.Row group(StubServer.Request req, String id) {
		Db.Row g = req.db.first("chat_groups", "group_id", id);
		if (g == null) {
			throw new StubServer.Fail("群不存在");
		}
		return g;
	}

	private static List<String> members(Db.Row g) {
		List<String> out = new ArrayList<String>();
		Object m = g.get("members");
		if (m instanceof List) {
			for (Object o : (List<?>) m) {
				out.add(String.valueOf(o));
			}
		}
		return out;
	}

	private static List<String> names(String csv) {
		List<String> out = new ArrayList<String>();
		if (csv != null) {
			for (String s : csv.split(",")) {
				if (s.trim().length() > 0) {
					out.add(s.trim());
				}
			}
		}
		return out;
	}
}
