/*
 * Drives the app under Robolectric through a Driver, one per test, against the stub server, and
 * checks both the screens and the server's database rows. Each test first builds its data over
 * HTTP with helpers: `as` calls an endpoint with the user's current token and asserts success, and
 * `require`, `applied`, `event` and `rated` build cases on top of it. The test then signs in
 * through the app and navigates with `my`, tapping views by id or by visible text. Server answers
 * arrive asynchronously, so the `until` overloads poll the screen before anything is asserted.
 */
package com.selmerix.huying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.selmerix.huying.event.EventViewActivity;
import com.selmerix.huying.event.RequireReleaseSubmitActivity;
import com.selmerix.huying.tab.TabMyActivity;
import com.selmerix.huying.user.InfoModifyActivity;
import com.selmerix.huying.user.SafeActivity;
import com.selmerix.huying.user.SettingActivity;
import com.selmerix.huying.user.ShowBigAvatar;
import com.selmerix.huying.user.UserViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import javax.imageio.ImageIO;

import stubserver.Db;

/**
 * The user's own cases (released, applied for, joined) and the account's screens
 * (profile, avatar, phone, privacy, feedback, another user's card), run through the app against
 * the stub server. The other side's steps go through the server's own endpoints.
 */
@RunWith(RobolectricTestRunner.class)
public class UserTest {
	/**
	 * The app under test, its screens and the stub server with its database.
	 */
	private Driver d;

	@Before
	public void setUp() {
		// A new Driver for every test, so no screen, toast or signed-in app state carries over
		// from another test.
		d = new Driver();
	}

	/** Asks the server as the user of phone and checks that it agreed; the answer's data. */
	private JsonObject as(String phone, String path, String... kv) throws Exception {
		// The token pair goes after the caller's pairs; e.g. {"id","7"} becomes
		// {"id","7","token",T}.
		String[] all = Arrays.copyOf(kv, kv.length + 2);
		all[kv.length] = "token";
		// The token is read from the user's row on every call, so it stays current after the app
		// signs in, which issues a new token.
		all[kv.length + 1] = Users.token(d, phone);
		JsonObject r = Users.call(d, path, all);
		// The whole answer becomes the failure message, so a refusal shows the server's text.
		assertEquals(r.toString(), 1, r.get("success").getAsInt());
		// Null when data is not an object; callers that read fields only use endpoints answering
		// with an object.
		return r.get("data").isJsonObject() ? r.getAsJsonObject("data") : null;
	}

	/** A require of a ending at the epoch second end; its id. */
	private String require(String a, String title, long end) throws Exception {
		// end is sent as epoch seconds in "time"; category 1 and the coordinates are fixed for
		// every require.
		return as(a, "requirecase/view_case_require_release", "title", title, "category_id", "1", "description", title,
				"time", "" + end, "address", "北京", "lat", "39.9", "lng", "116.4").get("id").getAsString();
	}

	/** A require of a (ending in five days) with b's application: {its id, the application's id}. */
	private String[] applied(String a, String b, String title) throws Exception {
		// 5 × 86400 = 432000 s ahead, so the require is still open when the app lists it.
		String id = require(a, title, System.currentTimeMillis() / 1000 + 5 * 86400);
		// Callers pass [0] as "id" and [1] as "apply_id".
		return new String[] { id, as(b, "requirecase/view_case_require_apply_sub", "id", id, "description", "我来做").get("apply_id").getAsString() };
	}

	/** An event of a, from tomorrow to the day after. */
	private String event(String a, String title) throws Exception {
		// Minute precision in UTC, sent with timeoffset 0; starting tomorrow keeps the event from
		// having begun.
		DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
		LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
		return as(a, "event/view_case_event_release", "title", title, "starttime", f.format(now.plusDays(1)), "endtime",
				f.format(now.plusDays(2)), "timeoffset", "0", "number", "10", "category_id", "1", "description", title,
				"address", "北京", "lat", "39.9", "lng", "116.4").get("id").getAsString();
	}

	/** Whether the screen shows the text as a view's whole text, or it was the last toast. */
	private boolean shows(String text) {
		// Quoting the text means it matches only a view whose whole text it is, not a longer text
		// containing it.
		return d.screen().contains("\"" + text + "\"") || text.equals(d.latestToast());
	}

	/** Lets the app wait (a minute at most) for the server's answer until the text shows. */
	private void until(String text) {
		// At most 100 waits of 200 ms each; the loop ends as soon as the text shows.
		for (int i = 0; i < 100 && !shows(text); i++) {
			d.waitFor(Duration.ofMillis(200));
		}
		// On timeout the failure message carries the whole screen dump.
		assertTrue(text + " in\n" + d.screen(), shows(text));
	}

	/** Lets the app wait (a minute at most) until the view of that id shows the text. */
	private void until(String id, String text) {
		// Compares the view's whole text, e.g. a counter that must read exactly "(2)".
		for (int i = 0; i < 100 && !text.equals(d.text(id)); i++) {
			d.waitFor(Duration.ofMillis(200));
		}
		assertEquals(text, d.text(id));
	}

	/** From the main screen: the "me" tab, then each view in turn. */
	private void my(String... taps) {
		// The tab is tapped by its visible text, the other steps by view id or text.
		d.tap("我");
		for (String t : taps) {
			d.tap(t);
		}
	}

	// ---------------- my cases ----------------

	@Test
	public void releasedCasesAndActivating() throws Exception {
		// Seeds an open require with one application and an event stopped through the server, then
		// checks the tabs that list each.
		String a = Users.account(d, "张发布");
		applied(a, Users.account(d, "李参与"), "开放的需求");
		String stopped = event(a, "已停止的活动");
		as(a, "event/stopEvent", "id", stopped);
		// Written into the row before signing in, so the profile the app loads already holds sex
		// 1.
		Users.user(d, a).put("sex", 1);
		Users.signin(d, a);
		my("tab_my_btn_release_case", "layout_user_release_case_one");
		until("开放的需求");
		// The open require is not listed under this tab.
		d.tap("bt_user_release_case_ongoing_list_cancel");
		until("暂无数据");
		d.back();
		d.tap("layout_user_release_case_two");
		until("暂无数据");
		d.tap("bt_user_release_activity_closed_failed");
		until("已停止的活动");
		d.tap("item_view");
		assertEquals(EventViewActivity.class, d.current().getClass());
		until("激活");
		// Activating the stopped event goes through a confirmation dialog before the server is
		// asked.
		d.tap("btnSub");
		d.tap("确定");
		until("活动已激活");
		// After activation the event's row holds state 0 again.
		assertEquals(0, d.server.db.byId("events", Integer.parseInt(stopped)).num("state"));
		d.back();
		d.back();
		d.tap("layout_user_release_case_three");
		until("已停止的活动");
		// Both cases appear together on the third list.
		assertTrue(shows("开放的需求"));
		// sex 1 is 男
		assertEquals(R.drawable.male, shadowOf(((ImageView) d.find("im_male")).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void overtimeRequireReleasedAgain() throws Exception {
		// A require ending one second from now, so it is overtime by the time the app lists it.
		String a = Users.account(d, "张发布");
		long now = System.currentTimeMillis() / 1000;
		String id = require(a, "搬家", now + 1);
		// Real sleep, because the end time is compared against the wall clock, not the app's
		// clock.
		Thread.sleep(2000);
		Users.signin(d, a);
		my("tab_my_btn_release_case", "layout_user_release_case_two");
		until("搬家");
		d.tap("bt_close");
		until("重新发布");
		d.tap("重新发布");
		d.tap("确定");
		d.tap("time_choice_button");
		// The picker wheel is dragged to choose a later end time.
		d.drag("day", -51);
		d.tap("btn_datetime_sure");
		d.tap("sort_choice_button");
		// a refused resubmit keeps the form open, to correct and send again
		d.type("need_desc_edit", "");
		d.tap("confirm");
		until("需求描述不能为空");
		assertEquals(RequireReleaseSubmitActivity.class, d.current().getClass());
		d.type("need_desc_edit", "搬家");
		d.tap("confirm");
		until("txt_title", "搬家");
		Db.Row r = d.server.db.byId("requires", Integer.parseInt(id));
		// A resubmission sets re_sub to 1 and keeps the same row id.
		assertEquals(1, r.num("re_sub"));
		// The new end lies more than an hour past the original now.
		assertTrue(r.str("time"), Long.parseLong(r.str("time")) > now + 3600);
	}

	@Test
	public void receivedApplicationsAndAssigning() throws Exception {
		// Three requires, each with b's application: one left waiting, one assigned, one denied.
		String a = Users.account(d, "张发布"), b = Users.account(d, "李参与");
		String[] waiting = applied(a, b, "待处理的需求");
		String[] doing = applied(a, b, "进行中的需求");
		as(a, "requirecase/requireAssign", "id", doing[0], "apply_id", doing[1]);
		String[] denied = applied(a, b, "被拒绝的需求");
		as(a, "requirecase/deny", "id", denied[0], "apply_id", denied[1]);
		Users.signin(d, a);
		my("tab_my_btn_release_case", "layout_user_release_case_four");
		until("待处理的需求");
		// One application waiting and one assigned.
		assertEquals("(1)", d.text("user_release_going_tab_ydzt_count"));
		assertEquals("(1)", d.text("user_release_going_tab_wccf_count"));
		d.tap("user_release_going_tab_2");
		until("进行中的需求");
		d.tap("user_release_going_tab_3");
		until("暂无数据");
		d.back();
		// Closing the list leaves no receiver registered for its refresh broadcast.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication())
				.getReceiversForIntent(new Intent("android.juyuan.action.release_going")).isEmpty());
		d.tap("layout_user_release_case_five");
		until("暂无数据");
		d.tap("bt_user_release_activity_closed_failed");
		until("被拒绝的需求");
		d.back();
		d.tap("layout_user_release_case_four");
		until("待处理的需求");
		d.tap("待处理的需求");
		until("确认委派");
		d.tap("确认委派");
		d.tap("确定");
		// Assigning the waiting application moves it from the first counter to the second: (1) and
		// (1) become (0) and (2).
		until("user_release_going_tab_wccf_count", "(2)");
		assertEquals("(0)", d.text("user_release_going_tab_ydzt_count"));
		// An assigned application holds state 2.
		assertEquals(2, d.server.db.byId("require_applies", Integer.parseInt(waiting[1])).num("state"));
	}

	@Test
	public void myApplicationsAndCancelling() throws Exception {
		String a = Users.account(d, "张发布"), b = Users.account(d, "李参与");
		String run = event(a, "周末跑步");
		// b applies to a's event through the server, so it appears on b's list.
		as(b, "event/view_case_event_apply_sub", "id", run, "description", "报名");
		String[] denied = applied(a, b, "被拒绝的需求");
		as(a, "requirecase/deny", "id", denied[0], "apply_id", denied[1]);
		Users.signin(d, b);
		my("tab_my_btn_join_case", "llayoutGoing");
		until("周末跑步");
		assertEquals("(1)", d.text("textnum"));
		d.tap("btnFinish");
		until("暂无数据");
		d.tap("btnProcess");
		until("周末跑步");
		d.tap("周末跑步");
		until("取消报名");
		d.tap("btnSub");
		d.tap("确定");
		until("已取消报名");
		d.back();
		// Cancelling the event application drops the count from (1) to (0).
		until("textnum", "(0)");
		d.back();
		d.tap("llayoutClosed_new");
		until("周末跑步");
		d.tap("btnStop");
		until("被拒绝的需求");
		d.tap("btnOver");
		until("暂无数据");
	}

	@Test
	public void joinedCasesAndFinishing() throws Exception {
		// One assigned require, which b can finish, and one denied require, which must appear
		// under the refused list.
		String a = Users.account(d, "张发布"), b = Users.account(d, "李参与");
		String[] doing = applied(a, b, "进行中的需求");
		as(a, "requirecase/requireAssign", "id", doing[0], "apply_id", doing[1]);
		String[] denied = applied(a, b, "被拒绝的需求");
		as(a, "requirecase/deny", "id", denied[0], "apply_id", denied[1]);
		Users.signin(d, b);
		my("tab_my_btn_join_case", "llayoutOngoing");
		until("进行中的需求");
		d.tap("btnService");
		until("暂无数据");
		d.tap("btnRequire");
		until("进行中的需求");
		d.tap("进行中的需求");
		until("提交完成");
		d.tap("提交完成");
		d.tap("确定");
		until("已提交完成，等待验收");
		// Submitting completion sets the application to state 3.
		assertEquals(3, d.server.db.byId("require_applies", Integer.parseInt(doing[1])).num("state"));
		d.back();
		d.back();
		d.tap("llayoutGoing");
		// The finished application moves from the second counter to the third.
		until("textnum3", "(1)");
		assertEquals("(0)", d.text("textnum2"));
		d.back();
		d.tap("llayoutClosed");
		until("暂无数据");
		d.tap("btnRefuse");
		until("被拒绝的需求");
	}

	// ---------------- the account ----------------

	@Test
	public void profileKeptAfterRestart() throws Exception {
		String a = Users.account(d, "张三");
		Users.signin(d, a);
		my("tab_my_setting", "user_setting_account_info_layout");
		until("张三");
		d.type("edittext_name", "");
		d.tap("button_submit_info");
		// No wait is needed: an empty nickname is refused before any request is sent.
		assertTrue(shows("用户昵称不能为空"));
		d.type("edittext_name", "张三丰");
		// The choice made here is what the final check reads back as sex 2.
		d.tap("button_right");
		d.type("edittext_phone", "热爱生活");
		d.type("edittext_zip", "1990-05-06");
		d.tap("layout_address");
		d.tap("layout_first");
		until("四川");
		d.tap("四川");
		until("乐山");
		d.tap("乐山");
		assertEquals("中国/四川/乐山", d.text("textview_area"));
		d.tap("button_submit_info");
		d.tap("确定");
		until("个人信息修改成功");
		assertEquals(SettingActivity.class, d.current().getClass());
		// After the restart, the values shown must come from the server, not from the open form.
		d.restart();
		my("tab_my_setting", "user_setting_account_info_layout");
		until("张三丰");
		assertEquals("热爱生活", d.text("edittext_phone"));
		assertEquals("1990-05-06", d.text("edittext_zip"));
		assertEquals("中国/四川/乐山", d.text("textview_area"));
		assertTrue(d.find("button_right").isSelected());
		// saving again, sex untouched, keeps it
		d.tap("button_submit_info");
		d.tap("确定");
		until("个人信息修改成功");
		assertEquals(2, Users.user(d, a).num("sex"));
	}

	@Test
	public void avatarUploaded() throws Exception {
		String a = Users.account(d, "张三");
		// A 64×64 PNG written to a temporary file, which is then picked as if from the gallery.
		File picture = File.createTempFile("face", ".png");
		ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", picture);
		Users.signin(d, a);
		my("tab_my_setting", "user_setting_account_info_layout");
		until("张三");
		d.tap("layout_avatar");
		d.tap("从相册选择");
		d.pick(picture);
		until("头像保存成功！");
		String url = Users.user(d, a).str("avatar");
		assertTrue(url, url.contains("upload"));
		// The stored avatar URL must serve at least one byte.
		InputStream in = new URL(url).openStream();
		assertTrue(in.read() >= 0);
		in.close();
		d.restart();
		d.tap("我");
		// Polls up to 100 times until the me tab's flag is set, before tapping the avatar.
		for (int i = 0; i < 100 && !TabMyActivity.getLoggingFlag((TabMyActivity) d.shown()); i++) {
			d.waitFor(Duration.ofMillis(200));
		}
		d.tap("tab_my_info_avatar");
		assertEquals(ShowBigAvatar.class, d.current().getClass());
	}

	@Test
	public void phoneBoundWithCode() throws Exception {
		String a = Users.account(d, "张三"), phone = Users.newPhone();
		int id = Users.user(d, a).id();
		Users.signin(d, a);
		my("tab_my_setting", "user_setting_account_info_layout");
		until("张三");
		d.tap("button_save");
		d.tap("确定");
		d.tap("button_cancel");
		// An empty phone number is refused locally, without a request.
		assertTrue(shows("手机号码不能为空"));
		d.type("edittext_address", phone);
		d.tap("button_cancel");
		until("验证码已发送，请查收短信");
		d.type("edittext_detail", "000000");
		d.tap("button_submit_info");
		d.tap("确定");
		until("验证码错误");
		// The real code is the last one the server stored for this phone in "codes".
		d.type("edittext_detail", d.server.db.first("codes", "name", phone).str("code"));
		d.tap("button_submit_info");
		d.tap("确定");
		until("个人信息修改成功");
		// The new phone now finds the same user id: the account was bound to it, not a new account
		// created.
		assertEquals(id, Users.user(d, phone).id());
	}

	@Test
	public void privacySwitchKept() throws Exception {
		String a = Users.account(d, "张三");
		Users.signin(d, a);
		my("tab_my_translate_devices");
		until("向好友公开手机号");
		d.tap("user_safe_push_switch");
		until("设置成功");
		// The switch sent type 1, which setFlag stores as is_phone 1.
		assertEquals(1, Users.user(d, a).num("is_phone"));
		d.back();
		d.tap("tab_my_translate_devices");
		// Reopening the screen reloads the user; polls until it is loaded, so the check reads the
		// server's value.
		for (int i = 0; i < 100 && SafeActivity.getUserInfo((SafeActivity) d.current()) == null; i++) {
			d.waitFor(Duration.ofMillis(200));
		}
		assertEquals(1, SafeActivity.getUserInfo((SafeActivity) d.current()).is_phone);
	}

	@Test
	public void feedbackSent() throws Exception {
		String a = Users.account(d, "张三");
		Users.signin(d, a);
		my("tab_my_btn_feedback");
		d.tap("button_submit_info");
		// Empty feedback is refused locally.
		assertTrue(shows("反馈不能为空，请输入反馈意见！"));
		d.tap("夏洛克");
		d.type("edittext_feedback_content", "列表加载有点慢");
		d.tap("button_submit_info");
		d.tap("确定");
		until("反馈成功，我们会尽快对您的建议处理!");
		// Feedback is checked as a chat message whose JSON carries this user's id as "from".
		String me = "\"from\":\"" + Users.user(d, a).id() + "\"";
		// Each of these two recipients must hold exactly one such message.
		for (String to : new String[] { "117", "150" }) {
			assertEquals(to, 1, d.server.db.where("chat_messages", m -> to.equals(m.str("recipient"))
					&& m.str("msg").contains(me) && m.str("msg").contains("列表加载有点慢")).size());
		}
	}

	/** b's application to a's require, assigned, finished, checked, and a's rating of b: 4, 准时完成. */
	private void rated(String a, String b) throws Exception {
		// Server steps in the order the case requires: assign, finish by b, verify by a, then a's
		// rating.
		String[] done = applied(a, b, "修水管");
		as(a, "requirecase/requireAssign", "id", done[0], "apply_id", done[1]);
		as(b, "requirecase/finishRequire", "id", done[0], "apply_id", done[1]);
		as(a, "requirecase/verify", "id", done[0], "apply_id", done[1]);
		as(a, "requirecase/comment", "id", done[0], "apply_id", done[1], "score", "4", "content", "准时完成");
	}

	@Test
	public void anotherUsersCardAndEvaluations() throws Exception {
		String a = Users.account(d, "张发布"), b = Users.account(d, "李参与");
		rated(a, b);
		// A second require, assigned but not finished, so it is listed under the ongoing tab.
		String[] doing = applied(a, b, "修电脑");
		as(a, "requirecase/requireAssign", "id", doing[0], "apply_id", doing[1]);
		Users.signin(d, a);
		my("tab_my_btn_release_case", "layout_user_release_case_four", "user_release_going_tab_2");
		until("修电脑");
		d.tap("修电脑");
		until("李参与");
		d.tap("card_layout");
		assertEquals(UserViewActivity.class, d.current().getClass());
		until("评价总计(1)");
		// b applied twice and finished once, and has released nothing.
		assertTrue(shows("参与(2)；发布(0)；完成(1)"));
		d.tap("rlayoutEvent");
		until("准时完成");
		assertTrue(shows("评分：4分"));
		// Searching for text not in the one evaluation leaves the list empty.
		d.type("editSearchEvaluation", "迟到");
		until("暂无数据");
		assertTrue(!shows("准时完成"));
	}

	@Test
	public void ownEvaluationsListed() throws Exception {
		String a = Users.account(d, "张发布"), b = Users.account(d, "李参与");
		rated(a, b);
		Users.signin(d, b);
		my("tab_my_btn_service_eva");
		until("准时完成");
		assertTrue(shows("张发布"));
		// The search filters the list, and a matching term brings the evaluation back.
		d.type("editSearchEvaluation", "迟到");
		until("暂无数据");
		d.type("editSearchEvaluation", "准时");
		until("准时完成");
	}

	@Test
	public void cardShowsEachSharedContactRow() throws Exception {
		String a = Users.account(d, "张三丰"), b = Users.account(d, "王五");
		Users.friends(d, a, b);
		// Turns on a's phone sharing, as SafeActivity's switch does.
		as(a, "user/is_phone", "type", "1");
		Users.signin(d, b);
		d.tap("通讯录");
		d.tap("张三丰");
		until(Users.user(d, a).str("phone"));
		assertTrue(d.find("llayoutPhone").isShown());
		// a signed up with an empty e-mail, so no e-mail row is shown.
		assertTrue(!d.find("llayoutEmail").isShown());
	}
}
