/*
 * Stub server: image/imageUp and the uploaded files.
 * Table "images": one row an uploaded picture: user_id (the uploader), type (its content type),
 * data (its bytes, Base64), created. A picture is served back at image/show?id=ID and at
 * upload/image?id=ID (the app shows only a picture whose address holds "upload"); the app loads
 * it from the address that url() gives (imageUp answers it as ImageType.photo).
 * Others keep pictures with store(db, userId, bytes) and answer their address with url(id).
 */
package stubserver;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

public class ImageModule {
	private static StubServer server;

	public void register(StubServer s) {
		server = s;
		s.route("image/imageUp", this::imageUp);
		s.route("image/show", this::show);
		s.route("upload/image", this::show);
	}

	/** Keeps the picture and returns its row's id. */
	public static int store(Db db, int userId, byte[] bytes) {
		Db.Row r = db.insert("images", new Db.Row()
				.with("user_id", userId)
				.with("type", contentType(bytes))
				.with("data", Base64.getEncoder().encodeToString(bytes))
				.with("created", System.currentTimeMillis()));
		return r.id();
	}

	/** The address the app loads picture id from. */
	public static String url(int id) {
		return server.root() + "upload/image?id=" + id;
	}

	/** The picture's bytes, or null. */
	public static byte[] bytes(Db db, int id) {
		Db.Row r = db.byId("images", id);
		return r == null ? null : Base64.getDecoder().decode(r.str("data"));
	}

	static String contentType(byte[] b) {
		if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
			return "image/png";
		}
		if (b.length > 2 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') {
			return "image/gif";
		}
		return "image/jpeg";
	}

	/** The picture of a form's "image" field: answered as type/ImageType, {photo: its address}. */
	Object imageUp(StubServer.Request req) {
		Db.Row u = req.user();
		byte[] b = req.files.get("image");
		if (b == null || b.length == 0) {
			throw new StubServer.Fail("请选择图片");
		}
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("photo", url(store(req.db, u.id(), b)));
		return new StubServer.Said(m, "上传成功");
	}

	Object show(StubServer.Request req) {
		Db.Row r = req.db.byId("images", req.getInt("id", 0));
		if (r == null) {
			throw new StubServer.Fail("图片不存在");
		}
		return new StubServer.Raw(Base64.getDecoder().decode(r.str("data")), r.str("type"));
	}
}
