/*
 * Stub server: accounts, passwords and tokens (auth/ and user/ paths).
 * Table "users": one row an account (see userInfo for the fields the app reads); the password is kept
 * as the app sends it (the app sends it as typed, unhashed). A token is issued at sign-up and at each
 * sign-in, and the chat account {username=user id, password=md5 of the token} goes into "chat_users".
 * Table "codes": the last code asked for each phone or e-mail; no SMS or mail leaves this machine, so
 * get_code writes it to the server log: "code for NAME: CODE".
 */
package stubserver;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

public class AuthModule {
	private static final SecureRandom RANDOM = new SecureRandom();

	public void register(StubServer s) {
		s.route("auth/get_code", this::getCode);
		s.route("auth/user_signup", this::signup);
		s.route("auth/user_signin", this::signin);
		s.route("auth/reset_pwd", this::resetPwd);
		s.route("auth/third_login", this::thirdLogin);
		s.route("user/update_pwd", this::updatePwd);
		s.route("user/get_userInfo", req -> {
			Map<String, Object> m = userInfo(req.db, req.user());
			MyCaseModule.putCounts(req.db, req.user().id(), m);
			UserModule.putEvaluations(req.db, req.user().id(), m);
			return m;
		});
		s.route("user/is_phone", req -> setFlag(req, "is_phone"));
		s.route("user/is_email", req -> setFlag(req, "is_email"));
	}

	/**
	 * A user as the app reads it (type/UserInfo): strings are never null, as the screens read them.
	 * The counts (join, sub, finish, total, handle, done, accept, comment) and style belong to the
	 * modules that keep cases, evaluations and friends: they put them into this map.
	 */
	public static Map<String, Object> userInfo(Db db, Db.Row u) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("id", u.id());
		m.put("type", u.num("type"));
		m.put("nice_name", str(u, "nice_name"));
		m.put("first", str(u, "first"));
		m.put("phone", str(u, "phone"));
		m.put("email", str(u, "email"));
		m.put("country", u.num("country"));
		m.put("sex", u.num("sex"));
		m.put("avatar", str(u, "avatar"));
		m.put("images", str(u, "images"));
		m.put("sign_name", str(u, "sign_name"));
		m.put("funs", str(u, "funs"));
		m.put("address", str(u, "address"));
		m.put("telephone", str(u, "telephone"));
		m.put("fax", str(u, "fax"));
		m.put("url", str(u, "url"));
		m.put("intro", str(u, "intro"));
		m.put("keyword", str(u, "keyword"));
		m.put("lat", str(u, "lat"));
		m.put("lng", str(u, "lng"));
		m.put("level", u.num("level"));
		m.put("level_img", str(u, "level_img"));
		m.put("score", u.get("score") == null ? "0" : str(u, "score"));
		m.put("is_phone", u.num("is_phone"));
		m.put("is_email", u.num("is_email"));
		return m;
	}

	static String str(Db.Row r, String k) {
		String v = r.str(k);
		return v == null ? "" : v;
	}

	/** The account whose phone or e-mail is name, or null. */
	public static Db.Row byAccount(Db db, String name) {
		if (name == null || name.trim().isEmpty()) {
			return null;
		}
		String n = name.trim();
		for (Db.Row u : db.table("users")) {
			if (n.equals(u.str("phone")) || n.equalsIgnoreCase(str(u, "email"))) {
				return u;
			}
		}
		return null;
	}

	public static String md5hex(String s) {
		try {
			byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
			return String.format("%032x", new BigInteger(1, d));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	static boolean isEmail(String name) {
		return name.contains("@");
	}

	/** type 0: a code for a new phone or e-mail (sign-up, profile); type 1: for an account's password. */
	Object getCode(StubServer.Request req) {
		String name = req.need("name", "邮箱或手机不能为空").trim();
		Db.Row u = byAccount(req.db, name);
		if (req.getInt("type", 0) == 1) {
			if (u == null) {
				throw new StubServer.Fail(isEmail(name) ? "该邮箱未注册" : "该手机号未注册");
			}
		} else if (u != null) {
			throw new StubServer.Fail(isEmail(name) ? "该邮箱已注册" : "该手机号已注册");
		}
		String code = String.format("%06d", RANDOM.nextInt(1000000));
		Db.Row c = req.db.first("codes", "name", name);
		if (c == null) {
			c = req.db.insert("codes", new Db.Row().with("name", name));
		}
		c.with("code", code).with("type", req.getInt("type", 0));
		StubServer.log("code for " + name + ": " + code);
		return message(isEmail(name) ? "验证码已发送到您的邮箱" : "验证码已发送，请查收短信");
	}

	/** Fails unless code is the last one sent to name; a right code is used up. */
	static void useCode(Db db, String name, String code) {
		Db.Row c = db.first("codes", "name", name);
		if (c == null || !c.str("code").equals(code.trim())) {
			throw new StubServer.Fail("验证码错误");
		}
		db.delete("codes", r -> r == c);
	}

	Object signup(StubServer.Request req) {
		int type = req.getInt("type", 0);
		String phone = req.get("phone") == null ? "" : req.get("phone").trim();
		String email = req.get("email") == null ? "" : req.get("email").trim();
		String name = phone.isEmpty() ? email : phone;
		if (name.isEmpty()) {
			throw new StubServer.Fail("手机号码或邮箱不能为空");
		}
		String niceName = req.need("nice_name", type == 1 ? "公司名称不能为空" : "昵称不能为空");
		String code = req.need("code", "验证码不能为空");
		String password = req.need("password", "密码不能为空");
		if (!password.equals(req.get("againpwd"))) {
			throw new StubServer.Fail("两次密码输入不一样！请重新输入");
		}
		if (byAccount(req.db, name) != null) {
			throw new StubServer.Fail(phone.isEmpty() ? "该邮箱已注册" : "该手机号已注册");
		}
		useCode(req.db, name, code);
		Db.Row u = req.db.insert("users", new Db.Row()
				.with("type", type)
				.with("nice_name", niceName)
				.with("first", req.get("first") == null ? "" : req.get("first"))
				.with("phone", phone)
				.with("email", email)
				.with("password", password)
				.with("country", req.getInt("country", 1))
				.with("created", System.currentTimeMillis()));
		return new StubServer.Said(signedIn(req.db, u), "注册成功");
	}

	Object signin(StubServer.Request req) {
		String name = req.need("name", "请输入邮箱或手机号！");
		String password = req.need("password", "密码不能为空!");
		Db.Row u = byAccount(req.db, name);
		if (u == null) {
			throw new StubServer.Fail("该用户不存在");
		}
		if (!password.equals(u.str("password"))) {
			throw new StubServer.Fail("密码错误");
		}
		return new StubServer.Said(signedIn(req.db, u), "登录成功");
	}

	/**
	 * Issues a new token, sets the chat account's password to its md5, answers as type/UserResponse
	 * with num, the pushes that came in since the user's previous sign-in.
	 */
	static Map<String, Object> signedIn(Db db, Db.Row u) {
		String token = String.format("%032x", new BigInteger(128, RANDOM));
		u.put("token", token);
		String uid = String.valueOf(u.id());
		Db.Row chat = db.first("chat_users", "username", uid);
		if (chat == null) {
			chat = db.insert("chat_users", new Db.Row().with("username", uid));
		}
		chat.put("password", md5hex(token));
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("user_id", uid);
		m.put("token", token);
		m.put("type", u.num("type"));
		m.put("num", MessageModule.pushesSince(db, u, u.num("signin_time")));
		u.put("signin_time", EventModule.now());
		return m;
	}

	Object resetPwd(StubServer.Request req) {
		String name = req.need("name", "邮箱或手机不能为空");
		String code = req.need("code", "验证码不能为空");
		String password = req.need("newpwd", "密码不能为空");
		if (!password.equals(req.get("againpwd"))) {
			throw new StubServer.Fail("两次密码输入不一样！请重新输入");
		}
		Db.Row u = byAccount(req.db, name);
		if (u == null) {
			throw new StubServer.Fail("该用户不存在");
		}
		useCode(req.db, name.trim(), code);
		u.put("password", password);
		return message("密码重置成功，请使用新密码登录");
	}

	/** Sign-in through a ShareSDK platform: type is the platform's name, key the user's id there. */
	Object thirdLogin(StubServer.Request req) {
		String type = req.need("type", "登录失败");
		String key = req.need("key", "登录失败");
		for (Db.Row u : req.db.table("users")) {
			if (type.equals(u.str("third_type")) && key.equals(u.str("third_key"))) {
				return new StubServer.Said(signedIn(req.db, u), "登录成功");
			}
		}
		Db.Row u = req.db.insert("users", new Db.Row()
				.with("type", 0)
				.with("nice_name", req.get("nice_name") == null ? "" : req.get("nice_name"))
				.with("phone", "")
				.with("email", "")
				.with("third_type", type)
				.with("third_key", key)
				.with("created", System.currentTimeMillis()));
		return new StubServer.Said(signedIn(req.db, u), "登录成功");
	}

	Object updatePwd(StubServer.Request req) {
		Db.Row u = req.user();
		String old = req.need("oldpwd", "旧密码不能为空");
		String password = req.need("newpwd", "新密码不能为空");
		if (!password.equals(req.get("againpwd"))) {
			throw new StubServer.Fail("两次密码输入不一样！请重新输入");
		}
		if (!old.equals(u.str("password"))) {
			throw new StubServer.Fail("旧密码错误");
		}
		u.put("password", password);
		return message("密码修改成功");
	}

	/** The switches of SafeActivity: type 1 on, 0 off; answers the user with the message it shows. */
	Object setFlag(StubServer.Request req, String flag) {
		Db.Row u = req.user();
		u.put(flag, req.getInt("type", 0) == 1 ? 1 : 0);
		Map<String, Object> m = userInfo(req.db, u);
		m.put("message", "设置成功");
		return m;
	}

	/** data for the callbacks that parse type/CodeResponse or type/ResetpwdResponse and show message. */
	static Map<String, Object> message(String text) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("message", text);
		return m;
	}
}
