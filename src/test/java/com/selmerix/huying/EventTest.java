/*
 * Drives the app's event screens from start to finish under Robolectric through a Driver, then
 * checks the rows the stub server keeps in its Db. Test data is set up either by tapping through
 * the screens or by calling the server directly: event creates a chat group and releases an event
 * for a publisher, apply submits an application as another account, and application finds that
 * application's row. The open helper searches the home tab's event list and opens the event
 * screen. Several tests write to a live Db row, such as its endtime, to move an event into the
 * past before opening it.
 */
package com.selmerix.huying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.easemob.chat.core.ChatServer;
import com.google.gson.JsonObject;
import com.selmerix.huying.event.EventApplyListActivity;
import com.selmerix.huying.event.EventApplyResultActivity;
import com.selmerix.huying.event.EventApplySubmitActivity;
import com.selmerix.huying.event.EventApplyViewActivity;
import com.selmerix.huying.event.EventReleaseActivity;
import com.selmerix.huying.event.EventReleaseResultActivity;
import com.selmerix.huying.event.EventViewActivity;
import com.selmerix.huying.event.ViewEventEvaluateActivity;
import com.selmerix.huying.msg.ChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.AuthModule;
import stubserver.Db;

/**
 * Events released, viewed, applied to, their applicants agreed or denied, stopped, cancelled
 * and rated, run through the app against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class EventTest {
	/**
	 * Recreated before every test by setUp.
	 */
	private Driver d;

	@Before
	public void setUp() {
		d = new Driver();
	}

	/** "yyyy-MM-dd HH:mm", hours from now. */
	private static String at(int hours) {
		// An int hours times a long literal gives a long product, so large offsets cannot overflow
		// int; at(24) is now plus 86,400,000 ms, formatted to the minute.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() + hours * 3600000L));
	}

	/** An event of the publisher released through the server, tomorrow for three hours, with its chat group. */
	private Db.Row event(String publisher, String title, int number) throws Exception {
		// The chat server is logged in with the user id as username and the MD5 hex of the session
		// token as password; the group it returns must exist before the release call, which takes
		// its group_id.
		Map<String, String> account = new HashMap<String, String>();
		account.put("username", "" + Users.user(d, publisher).id());
		account.put("password", AuthModule.md5hex(Users.token(d, publisher)));
		String group = ChatServer.post("group_create", account).getAsJsonObject().get("group_id").getAsString();
		// Runs from 24 to 27 hours from now with category "3,", trailing comma included;
		// releaseEvent shows the form sends "3," for 户外出游, and viewEvent expects that label.
		JsonObject r = Users.call(d, "event/view_case_event_release", "token", Users.token(d, publisher), "title", title, "group_id", group,
				"starttime", at(24), "endtime", at(27), "number", "" + number, "lat", "39.9087", "lng", "116.3975",
				"address", "北京市东城区天安门", "description", "一起爬香山", "reward", "午餐", "category_id", "3,");
		// Returns the server's live row, found by the id in the response, so later reads and puts
		// on it see or change server state.
		return d.server.db.byId("events", r.getAsJsonObject("data").get("id").getAsInt());
	}

	private JsonObject apply(String phone, Db.Row e) throws Exception {
		// Returns the raw response so callers can check success and message; the description is
		// the text agreeAndDenyApplicants reads back.
		return Users.call(d, "event/view_case_event_apply_sub", "token", Users.token(d, phone), "id", "" + e.id(), "description", "我想参加");
	}

	private Db.Row application(Db.Row e, String phone) {
		// Scans every application and returns the first that matches both the event id and the
		// user's id, or null when there is none.
		for (Db.Row a : d.server.db.table("event_applies")) {
			if (a.num("event_id") == e.id() && a.num("user_id") == Users.user(d, phone).id()) {
				return a;
			}
		}
		return null;
	}

	/** The home tab's event list, searched for the title, and the event opened from it. */
	private void open(String title) {
		d.tap("事件");
		d.tap("tab_case_btn_event");
		// The field with this id is the event list's search box; the title is typed there so the
		// row can then be tapped by its text.
		d.type("edit_text_setting_phone_value", title);
		d.tap(title);
		assertEquals(EventViewActivity.class, d.current().getClass());
	}

	private boolean shows(String text) {
		// A warning counts if it is in the visible screen text (dialogs, labels) or is exactly the
		// latest toast.
		return d.screen().contains(text) || text.equals(d.latestToast());
	}

	/** Picks a time in the wheels: now, years on (the year wheel alone never wraps back). */
	private void pickTime(String field, int years) {
		d.tap(field);
		// The drag distance grows with years; releaseEvent checks the outcome by requiring the
		// start to be more than 364 days ahead.
		d.drag("year", -51 * years);
		d.tap("btn_datetime_sure");
	}

	@Test
	public void releaseEvent() throws Exception {
		String a = Users.account(d, "张发起");
		String t = Users.title("周末登山");
		Users.signin(d, a);
		d.tap("tab_case_btn_event");
		d.tap("tab_case_btn_back");
		assertEquals(EventReleaseActivity.class, d.current().getClass());
		d.type("event_title", t);
		// A start one year on and an end two years on make both time assertions at the end of the
		// test hold.
		pickTime("start_time", 1);
		pickTime("end_time", 2);
		d.type("number", "3");
		// This id opens the category picker, where 户外出游 is chosen and confirmed.
		d.tap("layout_time_picker");
		d.tap("户外出游");
		d.tap("positiveButton");
		assertEquals("户外出游,", d.text("category_text"));
		// Tapping this button runs the form checks that releaseWarns walks through, once title,
		// times and number are filled.
		d.tap("time");
		d.type("description", "一起爬香山，山顶集合");
		d.type("reward", "午餐");
		// The decoded bytes are written to a temporary .png, which the gallery pick returns as the
		// description image.
		File png = File.createTempFile("photo", ".png");
		FileOutputStream out = new FileOutputStream(png);
		out.write(java.util.Base64.getDecoder().decode(
				"iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
		out.close();
		d.tap("desc_image");
		d.tap("从相册选择");
		d.pick(png);
		d.tap("submit");
		assertEquals(EventReleaseResultActivity.class, d.current().getClass());
		Db.Row e = d.server.db.first("events", "title", t);
		assertEquals(Users.user(d, a).id(), e.num("user_id"));
		assertEquals(3, e.num("number"));
		assertEquals("3,", e.str("category_id"));
		assertEquals("户外出游", e.str("sort"));
		assertEquals("午餐", e.str("reward"));
		assertTrue(e.str("desc_images").contains("upload"));
		// Times are stored as seconds in strings that may carry a fraction, so they are parsed as
		// double and then truncated.
		long start = (long) Double.parseDouble(e.str("starttime")), end = (long) Double.parseDouble(e.str("endtime"));
		assertTrue(start > System.currentTimeMillis() / 1000 + 364 * 86400L);
		assertTrue(end - start > 364 * 86400L);
	}

	@Test
	public void releaseWarns() throws Exception {
		Users.signin(d, Users.account(d, "张发起"));
		d.tap("tab_case_btn_event");
		d.tap("tab_case_btn_back");
		// Each tap reports the first unmet rule in turn: title, start, end, end after start, then
		// number.
		d.tap("time");
		assertTrue(shows("活动标题不能为空"));
		d.type("event_title", Users.title("骑行"));
		d.tap("time");
		assertTrue(shows("请选择开始时间"));
		pickTime("start_time", 1);
		d.tap("time");
		assertTrue(shows("请选择结束时间"));
		// An end picked at zero years is earlier than the one-year start, which triggers the order
		// warning.
		pickTime("end_time", 0);
		d.tap("time");
		assertTrue(shows("结束时间必须晚于开始时间"));
		pickTime("end_time", 2);
		d.tap("time");
		assertTrue(shows("请输入活动人数"));
		// No warning moves the screen away from the release form.
		assertEquals(EventReleaseActivity.class, d.current().getClass());
	}

	@Test
	public void editEvent() throws Exception {
		String a = Users.account(d, "张发起");
		String t = Users.title("读书会");
		// e is the live row, so the number and reward written by the edit can be read from it
		// after submit.
		Db.Row e = event(a, t, 3);
		Users.signin(d, a);
		open(t);
		// Only the publisher sees btsave labelled 修改活动; for other users it opens a chat, as
		// viewEvent shows.
		assertEquals("修改活动", d.text("btsave"));
		d.tap("btsave");
		assertEquals("修改活动", d.text("base_title"));
		assertEquals(t, d.text("event_title"));
		d.type("number", "5");
		d.tap("time");
		d.type("reward", "午餐和饮料");
		d.tap("submit");
		assertEquals(EventViewActivity.class, d.current().getClass());
		assertEquals(5, e.num("number"));
		assertEquals("午餐和饮料", e.str("reward"));
	}

	@Test
	public void viewEvent() throws Exception {
		String a = Users.account(d, "张发起");
		String b = Users.account(d, "李报名");
		String t = Users.title("周末登山");
		event(a, t, 3);
		Users.signin(d, b);
		open(t);
		// These ids show, in order, the title, publisher name, category, description and state,
		// whatever their names suggest.
		assertEquals(t, d.text("ev_begins_at"));
		assertEquals("张发起", d.text("ev_title"));
		assertEquals("户外出游", d.text("service_comment_date"));
		assertEquals("一起爬香山", d.text("seeshi"));
		assertEquals("活动报名中", d.text("seeshu"));
		assertEquals("活动报名", d.text("btnSub"));
		// The reward text appears only after this button is tapped.
		d.tap("applyjoinbutton");
		assertEquals("午餐", d.text("textContent2"));
		d.tap("btsave");
		assertEquals(ChatActivity.class, d.current().getClass());
		assertEquals("张发起", d.text("name"));
	}

	@Test
	public void endedEventTakesNoApplications() throws Exception {
		String a = Users.account(d, "张发起");
		String t = Users.title("夜跑");
		Db.Row e = event(a, t, 3);
		// Endtime in seconds, one minute in the past, turns the state into expired and hides the
		// apply button.
		e.put("endtime", System.currentTimeMillis() / 1000 - 60);
		Users.signin(d, Users.account(d, "李报名"));
		open(t);
		assertEquals("活动已过期", d.text("seeshu"));
		assertFalse(d.find("btnSub").isShown());
	}

	@Test
	public void applyToEvent() throws Exception {
		String a = Users.account(d, "张发起");
		String b = Users.account(d, "李报名");
		String t = Users.title("周末登山");
		Db.Row e = event(a, t, 3);
		Users.signin(d, b);
		open(t);
		d.tap("btnSub");
		d.tap("确定");
		assertEquals(EventApplySubmitActivity.class, d.current().getClass());
		assertEquals(t, d.text("titleText"));
		d.type("editText1", "我想参加，会带水");
		d.tap("button1");
		assertEquals(EventApplyResultActivity.class, d.current().getClass());
		Db.Row ap = application(e, b);
		// A fresh application is stored with state 1, the state shown as 等待确认.
		assertEquals(1, ap.num("state"));
		assertEquals("我想参加，会带水", ap.str("description"));
		d.tap("button3");
		assertEquals("等待确认", d.text("seeshu"));
		assertEquals("取消报名", d.text("btnSub"));
		// A second application by the same user is rejected with this message.
		assertEquals("您已报名该活动", apply(b, e).get("message").getAsString());
	}

	@Test
	public void agreeAndDenyApplicants() throws Exception {
		String a = Users.account(d, "张发起");
		String b = Users.account(d, "李报名");
		String c = Users.account(d, "王报名");
		String t = Users.title("读书会");
		// Room for one person, so agreeing to the second applicant must fail.
		Db.Row e = event(a, t, 1);
		apply(b, e);
		apply(c, e);
		Users.signin(d, a);
		open(t);
		assertEquals("共计2个，查看并处理", d.text("textNum"));
		d.tap("llayoutRecord");
		assertEquals(EventApplyListActivity.class, d.current().getClass());
		d.tap("李报名");
		assertEquals(EventApplyViewActivity.class, d.current().getClass());
		assertEquals("我想参加", d.text("textView11"));
		d.tap("button3");
		d.tap("确定");
		assertTrue(shows("已确认该报名"));
		// Agreeing sets state 4 and returns to the applicant list.
		assertEquals(4, application(e, b).num("state"));
		assertEquals(EventApplyListActivity.class, d.current().getClass());
		d.tap("王报名");
		d.tap("button3");
		d.tap("确定");
		assertTrue(shows("活动人数已满"));
		// Agreeing over the limit leaves the application at state 1.
		assertEquals(1, application(e, c).num("state"));
		d.tap("btnRefuse");
		assertTrue(shows("已拒绝该报名"));
		// Refusing sets state 2 and must keep the refused user out of the event's chat group
		// members.
		assertEquals(2, application(e, c).num("state"));
		assertFalse(((List<?>) d.server.db.first("chat_groups", "group_id", e.str("group_id")).get("members")).contains("" + Users.user(d, c).id()));
		// A refused applicant cannot apply again.
		assertEquals(0, apply(c, e).get("success").getAsInt());
	}

	@Test
	public void stopAndActivateEvent() throws Exception {
		String a = Users.account(d, "张发起");
		String b = Users.account(d, "李报名");
		String t = Users.title("羽毛球");
		Db.Row e = event(a, t, 3);
		Users.signin(d, a);
		open(t);
		assertEquals("终止报名", d.text("btnSub"));
		d.tap("btnSub");
		assertTrue(shows("终止后别人将不能申请"));
		d.tap("确定");
		// Stopping sets the event's state to 1, and server-side applications are refused;
		// activating sets it back to 0 and they succeed again.
		assertEquals(1, e.num("state"));
		assertEquals("激活", d.text("btnSub"));
		JsonObject refused = apply(b, e);
		assertEquals(0, refused.get("success").getAsInt());
		assertEquals("活动已终止报名", refused.get("message").getAsString());
		d.tap("btnSub");
		d.tap("确定");
		assertEquals(0, e.num("state"));
		assertEquals("终止报名", d.text("btnSub"));
		assertEquals(1, apply(b, e).get("success").getAsInt());
	}

	@Test
	public void cancelAndApplyAgain() throws Exception {
		String a = Users.account(d, "张发起");
		String b = Users.account(d, "李报名");
		String t = Users.title("羽毛球");
		Db.Row e = event(a, t, 3);
		apply(b, e);
		Users.signin(d, b);
		open(t);
		d.tap("btnSub");
		assertTrue(shows("是否取消申请？"));
		d.tap("确定");
		assertTrue(shows("已取消报名"));
		// Cancelling sets state 3 and goes back to the main screen.
		assertEquals(3, application(e, b).num("state"));
		assertEquals(MainActivity.class, d.current().getClass());
		open(t);
		assertEquals("已取消", d.text("seeshu"));
		assertEquals("重新报名", d.text("btnSub"));
		d.tap("btnSub");
		d.tap("确定");
		d.tap("button1");
		assertEquals(EventApplyResultActivity.class, d.current().getClass());
		// Applying again reuses the same row, which returns to state 1.
		assertEquals(1, application(e, b).num("state"));
	}

	@Test
	public void rateEachOtherOnceEnded() throws Exception {
		String a = Users.account(d, "张发起");
		String b = Users.account(d, "李报名");
		String t = Users.title("夜跑");
		Db.Row e = event(a, t, 3);
		apply(b, e);
		// Agreement is made through the API so the rating can be tried before the event ends.
		Users.call(d, "event/agreeEvent", "token", Users.token(d, a), "id", "" + e.id(), "u_id", "" + Users.user(d, b).id());
		JsonObject early = Users.call(d, "event/user_comment", "token", Users.token(d, b), "id", "" + e.id(),
				"u_id", "" + Users.user(d, a).id(), "score", "5", "content", "");
		assertEquals("活动结束后才能评价", early.get("message").getAsString());
		// Start two hours ago and end a minute ago, in seconds, puts the event in the ended state
		// that allows rating.
		e.put("starttime", System.currentTimeMillis() / 1000 - 7200);
		e.put("endtime", System.currentTimeMillis() / 1000 - 60);
		Users.signin(d, a);
		open(t);
		d.tap("llayoutRecord");
		assertEquals("等待评论", d.text("column_state"));
		d.tap("李报名");
		d.tap("button3");
		d.tap("确定");
		assertEquals(ViewEventEvaluateActivity.class, d.current().getClass());
		d.tap("btnSub");
		assertTrue(shows("请选择评论分数！"));
		d.tap("btn_require_evaluate_rate_five");
		d.type("et_require_evaluate_comment", "准时守约");
		d.tap("btnSub");
		assertTrue(shows("评价成功"));
		// The publisher's rating is stored with u_id set to the rated applicant.
		Db.Row r = d.server.db.first("event_evaluations", "event_id", e.id());
		assertEquals(Users.user(d, b).id(), r.num("u_id"));
		assertEquals(5, r.num("score"));
		// Switches to the applicant's account for the reverse rating.
		Users.signinAs(d, b);
		open(t);
		assertEquals("等待评论", d.text("seeshu"));
		d.tap("btnSub");
		d.tap("确定");
		d.tap("btn_require_evaluate_rate_four");
		d.tap("btnSub");
		assertTrue(shows("评价成功"));
		// The applicant's rating is found by its from field.
		assertEquals(4, d.server.db.first("event_evaluations", "from", Users.user(d, b).id()).num("score"));
		open(t);
		// Only after both sides have rated does the state read 已完成.
		assertEquals("已完成", d.text("seeshu"));
	}
}
