/*
 * Walks sign-up, sign-in, password recovery, password change and sign-out through the real
 * screens, one fresh Driver per test. Each test then checks the stub server's tables and the token
 * the application holds. Accounts that are only a starting point are made by calling the server's
 * API through Users, which skips the UI. Verification codes are read back from the server's codes
 * table.
 */
package com.selmerix.huying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.google.gson.JsonObject;
import cz.msebera.android.httpclient.HttpRequestInterceptor;
import com.selmerix.huying.user.PwdChangeActivity;
import com.selmerix.huying.user.PwdGetActivity;
import com.selmerix.huying.user.SettingActivity;
import com.selmerix.huying.user.SigninActivity;
import com.selmerix.huying.user.SignupActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.AuthModule;
import stubserver.Db;

/**
 * Sign up, sign in, a new password, a changed password and sign out, run through the app
 * against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthTest {
	private Driver d;

	@Before
	public void setUp() {
		d = new Driver();
	}

	/** The code the server sent (it writes it to its log; the test reads its table). */
	private String codeFor(String name) {
		// This reads the row written by the request that sends the code, so it must come after
		// get_code or a tap on the send button.
		return d.server.db.first("codes", "name", name).str("code");
	}

	/** An account made on the server, signed up by phone. */
	private String account(String password) throws Exception {
		String phone = Users.newPhone();
		// Type "0" asks for a code sent to a phone, and the sign-up call that follows needs that
		// code.
		Users.call(d, "auth/get_code", "name", phone, "area", "1", "type", "0");
		JsonObject r = Users.call(d, "auth/user_signup", "type", "0", "email", "", "phone", phone, "code", codeFor(phone),
				"password", password, "againpwd", password, "nice_name", "王五", "country", "1", "first", "W");
		// A failed sign-up stops the test here, before any UI step depends on the account.
		assertEquals(1, r.get("success").getAsInt());
		return phone;
	}

	private boolean signsIn(String name, String password) throws Exception {
		// Checks a password through the API alone, leaving the app's screens and token as they
		// are.
		return Users.call(d, "auth/user_signin", "name", name, "password", password).get("success").getAsInt() == 1;
	}

	/** From the first run's guide to the sign-in screen, and signs in. */
	private void signin(String name, String password) {
		d.launch();
		// On the guide, mainButtonLoading leads to sign-in and mainButtonSkip leads to sign-up.
		d.tap("mainButtonLoading");
		d.type("user_signin_phone_input", name);
		d.type("user_signin_password_input", password);
		d.tap("login_button");
	}

	private MainApplication app() {
		return (MainApplication) RuntimeEnvironment.getApplication();
	}

	/** The text shows now: in a toast, a dialog or the screen. */
	private boolean shows(String text) {
		// Screen text counts if it appears anywhere in the description, but a toast must match the
		// text exactly.
		return d.screen().contains(text) || text.equals(d.latestToast());
	}

	private void dismissDialog() {
		Dialog dlg = ShadowDialog.getLatestDialog();
		// root() prefers a showing dialog, so it must be closed before typing into the activity's
		// fields.
		if (dlg != null && dlg.isShowing()) {
			dlg.dismiss();
		}
	}

	private void openSettings() {
		// 我 is the tab's label text, not an id name.
		d.tap("我");
		d.tap("tab_my_setting");
		assertEquals(SettingActivity.class, d.current().getClass());
	}

	@Test
	public void signUpByPhone() {
		String phone = Users.newPhone();
		d.launch();
		d.tap("mainButtonSkip");
		assertEquals(SignupActivity.class, d.current().getClass());
		d.tap("btnPersonal");
		d.type("editNice_name", "张三");
		d.type("editPhone", phone);
		d.tap("textSend");
		d.type("editCode", codeFor(phone));
		d.type("editPwd", "secret123");
		d.type("editAgain", "secret123");
		d.tap("CheckBox");
		d.tap("btnSignup");
		assertEquals(MainActivity.class, d.current().getClass());
		Db.Row u = AuthModule.byAccount(d.server.db, phone);
		// Type 0 marks an account made by phone, and type 1 (checked further down) marks one made
		// by email.
		assertEquals(0, u.num("type"));
		// The app keeps exactly the token the server stored for the new user.
		assertEquals(u.str("token"), app().getToken());
	}

	@Test
	public void signUpByEmail() {
		String email = "u" + Users.newPhone() + "@example.com";
		d.launch();
		d.tap("mainButtonSkip");
		d.tap("切换成邮箱注册");
		d.type("editNice_name_email", "李四商行");
		d.type("editEmail_email", email);
		d.tap("textSend2");
		d.type("editCode2", codeFor(email));
		d.type("editPwd_email", "secret123");
		d.type("editAgain_email", "secret123");
		d.tap("CheckBox");
		d.tap("btnSignupEmail");
		assertEquals(MainActivity.class, d.current().getClass());
		Db.Row u = AuthModule.byAccount(d.server.db, email);
		assertEquals(1, u.num("type"));
		assertEquals(u.str("token"), app().getToken());
	}

	@Test
	public void signUpWarns() {
		d.launch();
		d.tap("mainButtonSkip");
		d.tap("btnSignup");
		// The form's checks run in order: name, then matching passwords, then the terms box, and
		// only then the code on the server.
		assertTrue(shows("公司名称不能为空"));
		d.type("editNice_name", "张三");
		d.type("editPhone", Users.newPhone());
		d.type("editCode", "000000");
		d.type("editPwd", "secret123");
		d.type("editAgain", "secret124");
		d.tap("btnSignup");
		assertTrue(shows("两次密码输入不一样！请重新输入"));
		d.type("editAgain", "secret123");
		d.tap("btnSignup");
		assertTrue(shows("请选择服务条款以及免责声明"));
		d.tap("CheckBox");
		d.tap("btnSignup");
		assertTrue(shows("验证码错误"));
		assertEquals(SignupActivity.class, d.current().getClass());
	}

	@Test
	public void signInWithWrongPassword() throws Exception {
		String phone = account("secret123");
		signin(phone, "wrongpass");
		assertEquals(SigninActivity.class, d.current().getClass());
		assertTrue(shows("密码错误"));
		// A refused sign-in stores no token.
		assertNull(app().getToken());
	}

	@Test
	public void signInWithRightPassword() throws Exception {
		String phone = account("secret123");
		// The interceptor runs on the HTTP thread while the test reads the list on its own thread,
		// so the list must be safe for both.
		List<String> addresses = new CopyOnWriteArrayList<String>();
		HttpRequestInterceptor seen = (request, context) -> addresses.add(request.getRequestLine().getUri());
		Driver.http().addRequestInterceptor(seen);
		try {
			signin(phone, "secret123");
		} finally {
			// Removed in finally so that no later request is recorded. Removal goes by the
			// lambda's class.
			Driver.http().removeRequestInterceptorByClass(seen.getClass());
		}
		assertEquals(MainActivity.class, d.current().getClass());
		// the password goes in the request's body, not its address
		assertTrue(addresses.toString(), addresses.toString().contains("auth/user_signin"));
		assertFalse(addresses.toString(), addresses.toString().contains("secret123"));
		Db.Row u = AuthModule.byAccount(d.server.db, phone);
		assertEquals(u.str("token"), app().getToken());
		// The chat account, keyed by user id, has the MD5 hex of the token as its password.
		assertEquals(AuthModule.md5hex(u.str("token")), d.server.db.first("chat_users", "username", u.id()).str("password"));
	}

	@Test
	public void pushesSincePreviousSigninMarkNewMessages() throws Exception {
		String a = Users.account(d, "甲"), b = Users.account(d, "乙");
		Users.friends(d, a, b);
		// after b's sign-up, a friend's event is pushed to b
		assertEquals(1, Users.call(d, "event/view_case_event_release", "token", Users.token(d, a), "title", "爬山",
				"lat", "39.9", "lng", "116.4", "address", "北京", "description", "一起去", "starttime", "2030-01-01 10:00",
				"endtime", "2030-01-02 10:00", "timeoffset", "0", "number", "5", "isPush", "1").get("success").getAsInt());
		Users.signin(d, b);
		// The default -1 tells an unset flag apart from 0.
		assertEquals(1, app().getSharedPreferences("user", 0).getInt("new", -1));
		// nothing new since that sign-in
		assertEquals(0, Users.call(d, "auth/user_signin", "name", b, "password", Users.PASSWORD).getAsJsonObject("data").get("num").getAsInt());
	}

	@Test
	public void signInWarnsOfEmptyFields() {
		d.launch();
		d.tap("mainButtonLoading");
		d.tap("login_button");
		assertTrue(shows("请输入邮箱或手机号！"));
		// The empty-name warning shows in a dialog, which would otherwise hide the phone field
		// from find.
		dismissDialog();
		d.type("user_signin_phone_input", Users.newPhone());
		d.tap("login_button");
		assertTrue(shows("密码不能为空!"));
	}

	@Test
	public void getNewPassword() throws Exception {
		String phone = account("secret123");
		d.launch();
		d.tap("mainButtonLoading");
		d.tap("忘记密码？");
		assertEquals(PwdGetActivity.class, d.current().getClass());
		d.tap("et_get_pwd_send_code");
		assertTrue(shows("邮箱或手机不能为空"));
		d.type("et_get_pwd_user_mobile", phone);
		d.tap("et_get_pwd_send_code");
		// The code field shows only after a code was sent for a known account.
		assertTrue(d.find("et_get_pwd_input_one").isShown());
		d.type("et_get_pwd_input_one", codeFor(phone));
		d.type("et_get_pwd_input_three", "newpass99");
		d.type("et_get_pwd_input_four", "newpass98");
		d.tap("bt_get_pwd_user_submit");
		assertTrue(shows("两次密码输入不一样！请重新输入"));
		d.type("et_get_pwd_input_four", "newpass99");
		d.tap("bt_get_pwd_user_submit");
		assertEquals(MainActivity.class, d.current().getClass());
		assertTrue(signsIn(phone, "newpass99"));
		// After the change, the old password no longer signs in.
		assertTrue(!signsIn(phone, "secret123"));
	}

	@Test
	public void changePassword() throws Exception {
		String phone = account("secret123");
		signin(phone, "secret123");
		openSettings();
		// This layout opens the password change screen, whatever its name says.
		d.tap("user_setting_third_login_layout");
		assertEquals(PwdChangeActivity.class, d.current().getClass());
		d.tap("save");
		// Warnings come in order: empty old password, mismatched new passwords, then the server's
		// wrong old password.
		assertTrue(shows("旧密码不能为空"));
		d.type("oldpsw", "wrongpass");
		d.type("newpsw", "newpass99");
		d.type("surenewpsw", "newpass98");
		d.tap("save");
		assertTrue(shows("两次密码输入不一样！请重新输入"));
		d.type("surenewpsw", "newpass99");
		d.tap("save");
		assertTrue(shows("旧密码错误"));
		d.type("oldpsw", "secret123");
		d.tap("save");
		// A successful change returns to the settings screen.
		assertEquals(SettingActivity.class, d.current().getClass());
		assertTrue(signsIn(phone, "newpass99"));
		assertTrue(!signsIn(phone, "secret123"));
	}

	@Test
	public void signOut() throws Exception {
		String phone = account("secret123");
		signin(phone, "secret123");
		openSettings();
		d.tap("logout_button");
		assertTrue(shows("您要退出账号吗？"));
		d.tap("确定");
		assertEquals(SigninActivity.class, d.current().getClass());
		// Confirming sign-out leads back to sign-in and clears the token.
		assertNull(app().getToken());
	}
}
