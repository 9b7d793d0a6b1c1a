package com.selmerix.huying;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.Scanner;

import stubserver.AuthModule;
import stubserver.Db;

/** Users made through the stub server's own endpoints, and signing them in and out of the app. */
class Users {
	static final String PASSWORD = "secret123";
	private static int count;

	/** A phone number no test has used yet. */
	static synchronized String newPhone() {
		return String.format("137%08d", (System.currentTimeMillis() / 10 + count++) % 100000000L);
	}

	/** A title no test has used yet, so that a search finds just that case. */
	static synchronized String title(String what) {
		return what + (System.currentTimeMillis() % 100000) + "-" + count++;
	}

	/** Asks the server directly, as the app would. */
	static JsonObject call(Driver d, String path, String... kv) throws Exception {
		return get(d.server.root() + "api/" + path, kv);
	}

	/** Asks the chat server (easemob/path) directly, as the chat SDK would. */
	static JsonObject chat(Driver d, String path, String... kv) throws Exception {
		return get(d.server.root() + "easemob/" + path, kv);
	}

	private static JsonObject get(String url, String... kv) throws Exception {
		StringBuilder q = new StringBuilder();
		for (int i = 0; i < kv.length; i += 2) {
			q.append(i == 0 ? "?" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
		}
		HttpURLConnection c = (HttpURLConnection) new URL(url + q).openConnection();
		InputStream in = c.getInputStream();
		String body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		in.close();
		return JsonParser.parseString(body).getAsJsonObject();
	}

	/** A person signed up by phone with that nice name; returns the phone. */
	static String account(Driver d, String niceName) throws Exception {
		String phone = newPhone();
		call(d, "auth/get_code", "name", phone, "area", "1", "type", "0");
		JsonObject r = call(d, "auth/user_signup", "type", "0", "email", "", "phone", phone,
				"code", d.server.db.first("codes", "name", phone).str("code"), "password", PASSWORD, "againpwd", PASSWORD,
				"nice_name", niceName, "country", "1", "first", "A");
		assertEquals(1, r.get("success").getAsInt());
		return phone;
	}

	static Db.Row user(Driver d, String phone) {
		return AuthModule.byAccount(d.server.db, phone);
	}

	static String token(Driver d, String phone) {
		return user(d, phone).str("token");
	}

	/** The two become friends: a asks (friend/friendAdd), b accepts (friend/add). */
	static void friends(Driver d, String a, String b) throws Exception {
		assertEquals(1, call(d, "friend/friendAdd", "token", token(d, a), "id", "" + user(d, b).id(), "content", "hi")
				.get("success").getAsInt());
		assertEquals(1, call(d, "friend/add", "token", token(d, b), "id", "" + user(d, a).id()).get("success").getAsInt());
	}

	/** From the launcher (a first run's guide, or the sign-in screen after signing out) into MainActivity. */
	static void signin(Driver d, String phone) {
		if (d.current() == null) {
			d.launch();
		}
		if (d.current() instanceof LoadingActivity) {
			d.tap("mainButtonLoading");
		}
		d.type("user_signin_phone_input", phone);
		d.type("user_signin_password_input", PASSWORD);
		d.tap("login_button");
		for (int i = 0; i < 20 && !(d.current() instanceof MainActivity); i++) {
			d.waitFor(Duration.ofMillis(200));
		}
		assertEquals(MainActivity.class, d.current().getClass());
	}

	/** Settings → sign out → 确定: back on the sign-in screen. */
	static void signout(Driver d) {
		d.tap("我");
		d.tap("tab_my_setting");
		d.tap("logout_button");
		d.tap("确定");
	}

	/** From any screen back to MainActivity, then signs out and signs in as phone. */
	static void signinAs(Driver d, String phone) {
		while (!(d.current() instanceof MainActivity)) {
			d.back();
		}
		signout(d);
		signin(d, phone);
	}
}
