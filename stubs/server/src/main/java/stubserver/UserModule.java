/*
 * Stub server: user/ paths besides sign-in (AuthModule) and the message lists (MessageModule): the
 * profile (update_info), avatars (updateAvatar, user_avatar), evaluations received (comment_history)
 * and push binding (bind_push). Fields it keeps on the "users" rows besides AuthModule's:
 * avatar_image, images_image (ImageModule picture ids of the avatar and of a business's photo),
 * push_user_id, push_channel_id (the push service's ids of the device).
 * Others may add a user's evaluation total and score to a UserInfo map with putEvaluations.
 */
package stubserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class UserModule {
	/** The fields update_info sets when the request has them (a null value is not sent by the app). */
	private static final String[][] FIELDS = {
			{ "nice_name", "nice_name" }, { "sign_name", "sign_name" }, { "sex", "sex" }, { "funs", "funs" },
			{ "first", "first" }, { "address", "address" }, { "fax", "fax" }, { "intro", "intro" },
			{ "lat", "lat" }, { "lng", "lng" }, { "keyword", "keyword" }, { "telephone", "telephone" }, { "url", "url" } };

	private static byte[] placeholder;

	public void register(StubServer s) {
		s.route("user/update_info", this::updateInfo);
		s.route("user/updateAvatar", this::updateAvatar);
		s.route("user/user_avatar", this::userAvatar);
		s.route("user/comment_history", this::commentHistory);
		s.route("user/bind_push", this::bindPush);
	}

	/**
	 * The profile form (InfoModifyActivity, BusinessInfoModifyActivity). type says which account name
	 * may change: 1 the e-mail, 2 the phone, -1 neither; a new one needs the code sent to it
	 * (auth/get_code type 0) as code.
	 */
	Object updateInfo(StubServer.Request req) {
		Db.Row u = req.user();
		String name = req.get("nice_name");
		if (name != null && name.trim().isEmpty()) {
			throw new StubServer.Fail(u.num("type") == 1 ? "公司名称不能为空" : "用户昵称不能为空");
		}
		int type = req.getInt("type", -1);
		if (type == 1) {
			changeAccount(req, u, "email", "邮箱");
		} else if (type == 2) {
			changeAccount(req, u, "phone", "手机号");
		}
		for (String[] f : FIELDS) {
			String v = req.get(f[0]);
			if (v != null) {
				u.put(f[1], f[0].equals("sex") ? (Object) req.getInt("sex", 0) : v.trim());
			}
		}
		return new StubServer.Said(AuthModule.message("个人信息修改成功"), "个人信息修改成功");
	}

	/** Sets u's e-mail or phone to the request's, checking the code when it is a new one. */
	private static void changeAccount(StubServer.Request req, Db.Row u, String field, String what) {
		String v = req.get(field) == null ? "" : req.get(field).trim();
		if (v.isEmpty() || v.equalsIgnoreCase(AuthModule.str(u, field))) {
			return;
		}
		Db.Row other = AuthModule.byAccount(req.db, v);
		if (other != null && other.id() != u.id()) {
			throw new StubServer.Fail("该" + what + "已注册");
		}
		String code = req.get("code");
		if (code == null || code.trim().isEmpty()) {
			throw new StubServer.Fail("验证码不能为空");
		}
		AuthModule.useCode(req.db, v, code);
		u.put(field, v);
	}

	/** The picture of "avatar" (type 1) or of "images" (type 2, a business's photo). */
	Object updateAvatar(StubServer.Request req) {
		Db.Row u = req.user();
		boolean photo = req.getInt("type", 1) == 2;
		byte[] b = req.files.get(photo ? "images" : "avatar");
		if (b == null || b.length == 0) {
			throw new StubServer.Fail("请选择图片");
		}
		int id = ImageModule.store(req.db, u.id(), b);
		String url = ImageModule.url(id);
		u.put(photo ? "images_image" : "avatar_image", id);
		u.put(photo ? "images" : "avatar", url);
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put(photo ? "images" : "avatar", url);
		return new StubServer.Said(m, "上传成功");
	}

	/** The avatar picture of user id, or a plain grey square when there is none. */
	Object userAvatar(StubServer.Request req) {
		Db.Row u = req.db.byId("users", req.getInt("id", 0));
		byte[] b = u == null || u.get("avatar_image") == null ? null : ImageModule.bytes(req.db, u.num("avatar_image"));
		if (b != null) {
			return new StubServer.Raw(b, ImageModule.contentType(b));
		}
		return new StubServer.Raw(placeholder(), "image/png");
	}

	static synchronized byte[] placeholder() {
		if (placeholder == null) {
			BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
			for (int y = 0; y < 96; y++) {
				for (int x = 0; x < 96; x++) {
					img.setRGB(x, y, 0xcccccc);
				}
			}
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				ImageIO.write(img, "png", out);
				placeholder = out.toByteArray();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		return placeholder;
	}

	/**
	 * The evaluations user id received (UserEvaluationListView): newest first, those whose content
	 * holds keyword, a page of count; each with its author as "user". An id of no user (the app's -1)
	 * asks for the signed-in user's own.
	 */
	Object commentHistory(StubServer.Request req) {
		Db.Row me = req.user();
		int id = req.getInt("id", 0);
		if (req.db.byId("users", id) == null) {
			id = me.id();
		}
		String keyword = req.get("keyword") == null ? "" : req.get("keyword").trim();
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> e : evaluations(req.db, id)) {
			if (keyword.isEmpty() || String.valueOf(e.get("content")).contains(keyword)) {
				out.add(e);
			}
		}
		return Db.page(out, req.getInt("page", 1), req.getInt("count", 10));
	}

	/** Adds user id's evaluation total and average score (0 to 5, as text) to a UserInfo map. */
	public static void putEvaluations(Db db, int id, Map<String, Object> m) {
		List<Map<String, Object>> all = evaluations(db, id);
		double sum = 0;
		for (Map<String, Object> e : all) {
			try {
				sum += Double.parseDouble(String.valueOf(e.get("score")));
			} catch (NumberFormatException ignored) {
			}
		}
		m.put("total", all.size());
		m.put("score", all.isEmpty() ? "0" : String.valueOf(Math.round(sum / all.size() * 100) / 100.0));
	}

	/** Every evaluation user id received, as type/UserEvaluation, newest first. */
	static List<Map<String, Object>> evaluations(Db db, int id) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		out.addAll(RequireModule.evaluations(db, id));
		out.addAll(ServiceModule.evaluationsOf(db, id));
		out.addAll(EventModule.evaluations(db, id));
		out.sort((a, b) -> Long.compare(MyCaseModule.secs(b.get("create_time")), MyCaseModule.secs(a.get("create_time"))));
		return out;
	}

	/** Binds the device's push ids to the user; with no user_id (unbind_push), unbinds the token's user. */
	Object bindPush(StubServer.Request req) {
		if (req.get("user_id") == null && req.get("channel_id") == null) {
			Db.Row u = req.get("token") == null ? null : req.db.first("users", "token", req.get("token"));
			if (u != null) {
				u.remove("push_user_id");
				u.remove("push_channel_id");
			}
			return AuthModule.message("已解除推送绑定");
		}
		Db.Row u = req.user();
		u.put("push_user_id", req.get("user_id"));
		u.put("push_channel_id", req.get("channel_id"));
		return AuthModule.message("推送绑定成功");
	}
}
