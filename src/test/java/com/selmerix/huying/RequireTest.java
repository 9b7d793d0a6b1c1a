/*
 * Runs request (requirecase) flows through the app's screens against the stub server and checks
 * both what shows and the rows in the requires, require_applies and require_comments tables. as()
 * builds each server call from a token, a request id and an application id; require() and
 * applied() use it to create a request and move an application along, so a test can start in the
 * middle of a flow. open() and openApplication() walk the screens to a request or an application,
 * repeating the search and polling with until(), because the server's answers arrive after the
 * taps. serverRefusesWrongSteps calls the server alone, each call setting up the state that the
 * next refusal needs.
 */
package com.selmerix.huying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.selmerix.huying.event.RequireApplyListActivity;
import com.selmerix.huying.event.RequireApplyResultActivity;
import com.selmerix.huying.event.RequireApplySubmitActivity;
import com.selmerix.huying.event.RequireApplyViewActivity;
import com.selmerix.huying.event.RequireReleaseActivity;
import com.selmerix.huying.event.RequireReleaseResultActivity;
import com.selmerix.huying.event.RequireReleaseSubmitActivity;
import com.selmerix.huying.event.RequireViewActivity;
import com.selmerix.huying.event.ViewCaseEvaluateActivity;
import com.selmerix.huying.widget.SlipButton;
import cz.msebera.android.httpclient.HttpRequestInterceptor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.UnknownHostException;
import java.time.Duration;

import stubserver.Db;
import stubserver.ImageModule;

/**
 * Requests released, viewed, applied for, their applications assigned or denied, finished
 * and checked, cancelled, terminated and evaluated both ways, run through the app against the stub
 * server; then the server's refusals of wrong states.
 */
@RunWith(RobolectricTestRunner.class)
public class RequireTest {
	private Driver d;

	@Before
	public void setUp() {
		d = new Driver();
	}

	/** Calls a requirecase/ path as the phone's user, about require r (and application a). */
	private JsonObject as(String phone, String path, Db.Row r, Db.Row a, String... more) throws Exception {
		// Six fixed entries (three key–value pairs) come first, then the extras; e.g. two extras
		// give an 8-entry array.
		String[] kv = new String[6 + more.length];
		// With no application, apply_id is sent as 0.
		String[] base = { "token", Users.token(d, phone), "id", "" + r.id(), "apply_id", a == null ? "0" : "" + a.id() };
		System.arraycopy(base, 0, kv, 0, 6);
		System.arraycopy(more, 0, kv, 6, more.length);
		// Paths are relative, e.g. finishRequire becomes requirecase/finishRequire.
		return Users.call(d, "requirecase/" + path, kv);
	}

	/** A request of the publisher released through the server, ending in two days. */
	private Db.Row require(String publisher, String title, String... more) throws Exception {
		// A row with id 0 only fills the id parameter of the release call.
		Db.Row r = new Db.Row().with("id", 0);
		// time is in Unix seconds two days ahead: now/1000 + 172800. The caller's extras are
		// appended after these defaults; the expired case in serverRefusesWrongSteps passes its
		// own time this way.
		String[] kv = { "title", title, "category_id", "3", "time", "" + (System.currentTimeMillis() / 1000 + 2 * 86400),
				"description", "三楼搬到五楼", "reward", "200元", "lat", "39.9087", "lng", "116.3975", "address", "天安门" };
		String[] all = new String[kv.length + more.length];
		System.arraycopy(kv, 0, all, 0, kv.length);
		System.arraycopy(more, 0, all, kv.length, more.length);
		JsonObject o = as(publisher, "view_case_require_release", r, null, all);
		// The new id comes from the answer, and the row is then read from the requires table;
		// later assertions read state straight from this row object.
		return d.server.db.byId("requires", o.getAsJsonObject("data").get("id").getAsInt());
	}

	/** The applier's application to r, made through the server and moved on by the given steps. */
	private Db.Row applied(String applier, String publisher, Db.Row r, String... steps) throws Exception {
		// The apply call's answer is not used, so the application is found in the table
		// afterwards.
		as(applier, "view_case_require_apply_sub", r, null, "description", "我可以帮忙");
		Db.Row a = application(r, applier);
		for (String step : steps) {
			// finishRequire is the applier's step; every other step (requireAssign, verify) is the
			// publisher's.
			boolean byApplier = step.equals("finishRequire");
			// Each step must answer success 1, so a wrong order fails here and not later in the
			// test.
			assertEquals(1, as(byApplier ? applier : publisher, step, r, a).get("success").getAsInt());
		}
		return a;
	}

	private Db.Row application(Db.Row r, String phone) {
		Db.Row last = null;
		// Keeps the last match in table order; the result is null when the user never applied.
		for (Db.Row a : d.server.db.table("require_applies")) {
			if (a.num("require_id") == r.id() && a.num("user_id") == Users.user(d, phone).id()) {
				last = a;
			}
		}
		return last;
	}

	private boolean shows(String text) {
		// A toast counts too, since some results show only as the latest toast.
		return d.screen().contains(text) || text.equals(d.latestToast());
	}

	/** Lets the app wait (half a minute at most) for the server's answer until the text shows. */
	private void until(String text) {
		// 150 polls of 200 ms make the 30-second cap; the loop stops as soon as the text shows.
		for (int i = 0; i < 150 && !shows(text); i++) {
			d.waitFor(Duration.ofMillis(200));
		}
		// On failure, the message holds the screen's text, showing what appeared instead.
		assertTrue(text + " in\n" + d.screen(), shows(text));
	}

	/** The home tab's request list, searched for the title, and the request opened from it. */
	private void open(String title) {
		d.tap("事件");
		d.tap("tab_case_btn_require");
		// the list's own reload on coming back may end after the search: then search again
		for (int i = 0; i < 3 && !shows(title); i++) {
			// Each round types and searches, then polls for up to 50 × 200 ms = 10 s; there are
			// three rounds at most.
			d.type("edit_text_event_search", title);
			d.tap("btn_event_search");
			for (int j = 0; j < 50 && !shows(title); j++) {
				d.waitFor(Duration.ofMillis(200));
			}
		}
		d.tap(title);
		assertEquals(RequireViewActivity.class, d.current().getClass());
		// 申请 shows once the request's details have arrived, so taps after open() find loaded
		// views.
		until("申请");
	}

	/** The poster's way to an application: the request's 申请 part, its list, the applier's row. */
	private void openApplication(String title, String applierName) {
		open(title);
		d.tap("require_view_report_button");
		d.tap("require_view_layout");
		assertEquals(RequireApplyListActivity.class, d.current().getClass());
		until(applierName);
		d.tap(applierName);
		assertEquals(RequireApplyViewActivity.class, d.current().getClass());
		// 申请说明： shows once the application's details have loaded.
		until("申请说明：");
	}

	/** Taps the button and confirms its dialog. */
	private void confirm(String button) {
		d.tap(button);
		d.tap("确定");
	}

	private static File picture() throws Exception {
		// Writes the bytes of a fixed Base64 literal to a temp .png for the gallery pick.
		File png = File.createTempFile("sofa", ".png");
		FileOutputStream out = new FileOutputStream(png);
		out.write(java.util.Base64.getDecoder().decode(
				"iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
		// Closed before return, so the pick reads the whole file.
		out.close();
		return png;
	}

	@Test
	public void releaseRequire() throws Exception {
		String a = Users.account(d, "张发布");
		String t = Users.title("帮忙搬家");
		Users.signin(d, a);
		d.tap("tab_case_btn_back");
		assertEquals(RequireReleaseActivity.class, d.current().getClass());
		// Each tap on sort_choice_button while a field is missing shows that field's prompt:
		// title, then category, then time.
		d.tap("sort_choice_button");
		assertTrue(shows("请输入需求标题"));
		d.type("need_title_edit", t);
		d.tap("sort_choice_button");
		assertTrue(shows("请选择需求分类"));
		d.tap("category_layout");
		d.tap("搬家运输");
		d.tap("positiveButton");
		// The chosen category shows with a trailing comma.
		assertEquals("搬家运输,", d.text("ava_category"));
		d.tap("sort_choice_button");
		assertTrue(shows("请选择时间"));
		d.tap("time_choice_button");
		// The drag must land on a later year: the end check wants a stored time more than 364 days
		// ahead.
		d.drag("year", -51);
		d.tap("btn_datetime_sure");
		d.tap("showphone");
		d.tap("sort_choice_button");
		assertEquals(RequireReleaseSubmitActivity.class, d.current().getClass());
		d.tap("confirm");
		until("需求描述不能为空");
		d.type("need_desc_edit", "三楼搬到五楼，家具不多");
		d.type("need_reward_edit", "200元");
		d.tap("desc_image");
		d.tap("从相册选择");
		d.pick(picture());
		d.tap("confirm");
		assertEquals(RequireReleaseResultActivity.class, d.current().getClass());
		// The stored request: its owner, category id 3 for 搬家运输, the reward, isShow 1 from the
		// showphone switch, an uploaded image path and the far time.
		Db.Row r = d.server.db.first("requires", "title", t);
		assertEquals(Users.user(d, a).id(), r.num("user_id"));
		assertEquals("3", r.str("category_id"));
		assertEquals("搬家运输", r.str("sort"));
		assertEquals("200元", r.str("reward"));
		assertEquals(1, r.num("isShow"));
		assertTrue(r.str("descImages").contains("upload"));
		assertTrue(Long.parseLong(r.str("time")) > System.currentTimeMillis() / 1000 + 364 * 86400L);
	}

	/** Without the category list (the network down) the progress still closes. */
	@Test
	public void releaseFormWithoutCategories() throws Exception {
		Users.signin(d, Users.account(d, "张发布"));
		// Throws only for the category request, so every other request still reaches the stub
		// server.
		HttpRequestInterceptor down = (request, context) -> {
			if (request.getRequestLine().getUri().contains("get_case_require_category")) {
				throw new UnknownHostException("网络不可用");
			}
		};
		// Driver.http() is reached statically, so the interceptor is removed in finally and cannot
		// carry over to other tests.
		Driver.http().addRequestInterceptor(down);
		try {
			d.tap("tab_case_btn_back");
		} finally {
			Driver.http().removeRequestInterceptorByClass(down.getClass());
		}
		assertEquals(RequireReleaseActivity.class, d.current().getClass());
		// The progress dialog must be closed even though the category load failed.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	/** Editing a request shows its saved switches: the phone shown, no push. */
	@Test
	public void editShowsTheSavedSwitches() throws Exception {
		String a = Users.account(d, "张发布");
		String t = Users.title("修水管");
		// isShow 1 is saved and no push value is given.
		require(a, t, "isShow", "1");
		Users.signin(d, a);
		open(t);
		d.tap("require_view_edit_button");
		assertEquals(RequireReleaseActivity.class, d.current().getClass());
		// SlipButton's checked field is private and is read through reflection.
		Field checked = SlipButton.class.getDeclaredField("checked");
		checked.setAccessible(true);
		assertTrue(checked.getBoolean(d.find("showphone")));
		assertFalse(checked.getBoolean(d.find("push_switch")));
	}

	@Test
	public void viewRequire() throws Exception {
		String a = Users.account(d, "张发布"), b = Users.account(d, "李申请");
		String t = Users.title("出售旧沙发");
		// Stores one image for A and passes its URL as the request's picture.
		String photo = ImageModule.url(ImageModule.store(d.server.db, Users.user(d, a).id(), new byte[] { 1 }));
		require(a, t, "descImages", photo, "isShow", "1");
		Users.signin(d, b);
		open(t);
		// The expected texts show which field each view id holds: the publisher's name in
		// require_view_title, the description in require_view_contact_phone, and so on.
		assertEquals("张发布", d.text("require_view_title"));
		assertEquals("三楼搬到五楼", d.text("require_view_contact_phone"));
		assertEquals("200元", d.text("require_view_third_mid2_value"));
		assertEquals("搬家运输", d.text("require_detail_content"));
		assertEquals("需求详情", d.text("common_header_title"));
		assertEquals("提交申请", d.text("require_detail_delete_button"));
		// With isShow 1 the call icon is visible; the share icon stays gone.
		assertEquals(View.VISIBLE, d.find("require_call_icon").getVisibility());
		assertEquals(View.GONE, d.find("require_share_icon").getVisibility());
		assertTrue(d.find("require_view_contact_layout").isShown());
	}

	@Test
	public void applyForRequire() throws Exception {
		String a = Users.account(d, "张发布"), b = Users.account(d, "李申请");
		String t = Users.title("修电脑");
		Db.Row r = require(a, t);
		Users.signin(d, b);
		open(t);
		// For an applier, the detail screen's main button reads 提交申请 and asks for confirmation.
		confirm("require_detail_delete_button");
		assertEquals(RequireApplySubmitActivity.class, d.current().getClass());
		d.tap("event_apply_submit");
		until("请填写申请说明");
		d.type("event_apply_input", "我是电脑维修工程师");
		d.tap("event_apply_submit");
		assertEquals(RequireApplyResultActivity.class, d.current().getClass());
		Db.Row ap = application(r, b);
		// State 1 is a new application; the other states this file sees are 2 assigned, 3 finished
		// by the applier, 4 denied, 5 cancelled and 7 verified.
		assertEquals(1, ap.num("state"));
		assertEquals("我是电脑维修工程师", ap.str("description"));
		d.tap("btnSure");
		// btnSure leads to the tracking screen, where 取消申请 shows.
		until("取消申请");
		assertEquals("需求跟踪", d.text("common_header_title"));
	}

	@Test
	public void assignOneAndDenyAnother() throws Exception {
		String a = Users.account(d, "张发布"), b = Users.account(d, "李申请");
		String t1 = Users.title("搬家"), t2 = Users.title("遛狗");
		Db.Row r1 = require(a, t1), r2 = require(a, t2);
		// One application on each of two requests, so one can be assigned and the other denied.
		Db.Row a1 = applied(b, a, r1), a2 = applied(b, a, r2);
		Users.signin(d, a);
		openApplication(t1, "李申请");
		assertEquals("我可以帮忙", d.text("event_apply_empty"));
		// This button assigns (委派成功), while event_apply_view_finish denies (已拒绝该申请), whatever
		// their ids suggest.
		confirm("event_apply_view_refuse");
		until("委派成功");
		assertEquals(2, a1.num("state"));
		until("等待完成");
		d.back();
		d.back();
		openApplication(t2, "李申请");
		d.tap("event_apply_view_finish");
		until("已拒绝该申请");
		assertEquals(4, a2.num("state"));
	}

	@Test
	public void finishAndCheck() throws Exception {
		String a = Users.account(d, "张发布"), b = Users.account(d, "李申请");
		String t = Users.title("搬家");
		Db.Row r = require(a, t);
		// Already assigned on the server, so the applier's screen waits for completion.
		Db.Row ap = applied(b, a, r, "requireAssign");
		Users.signin(d, b);
		open(t);
		d.tap("require_view_report_button");
		assertTrue(shows("等待完成"));
		// The applier confirms completion: state 3, 等待验收.
		confirm("require_detail_delete_button");
		until("等待验收");
		assertEquals(3, ap.num("state"));
		Users.signinAs(d, a);
		openApplication(t, "李申请");
		assertEquals("等待验收", d.text("event_detail_distance"));
		// The publisher's same button now verifies, giving state 7.
		confirm("event_apply_view_refuse");
		until("验收成功");
		assertEquals(7, ap.num("state"));
	}

	@Test
	public void cancelAndApplyAgain() throws Exception {
		String a = Users.account(d, "张发布"), b = Users.account(d, "李申请");
		String t = Users.title("修水管");
		Db.Row r = require(a, t);
		Db.Row ap = applied(b, a, r);
		Users.signin(d, b);
		open(t);
		// Cancelling gives state 5 and resets apply_count to 0; applying again brings the same row
		// back to state 1 and the count to 1.
		confirm("require_detail_delete_button");
		until("重新申请");
		assertEquals(5, ap.num("state"));
		assertEquals(0, r.num("apply_count"));
		confirm("require_detail_delete_button");
		assertEquals(RequireApplySubmitActivity.class, d.current().getClass());
		d.type("event_apply_input", "这次一定来");
		d.tap("event_apply_submit");
		assertEquals(RequireApplyResultActivity.class, d.current().getClass());
		assertEquals(1, ap.num("state"));
		assertEquals(1, r.num("apply_count"));
	}

	@Test
	public void terminateAndActivate() throws Exception {
		String a = Users.account(d, "张发布");
		String t = Users.title("家教");
		Db.Row r = require(a, t);
		Users.signin(d, a);
		open(t);
		// The publisher sees 修改需求 and a terminate button, not 提交申请.
		assertEquals("修改需求", d.text("require_view_edit_button"));
		confirm("require_detail_delete_button");
		// Terminating sets the request's state to 1 and offers 激活; activating brings it back to 0.
		until("激活");
		assertEquals(1, r.num("state"));
		assertTrue(shows("需求已终止"));
		confirm("require_detail_delete_button");
		until("终止申请");
		assertEquals(0, r.num("state"));
	}

	@Test
	public void evaluateBothWays() throws Exception {
		String a = Users.account(d, "张发布"), b = Users.account(d, "李申请");
		String t = Users.title("搬家");
		Db.Row r = require(a, t);
		// In order: the publisher assigns, the applier finishes, the publisher verifies.
		Db.Row ap = applied(b, a, r, "requireAssign", "finishRequire", "verify");
		Users.signin(d, a);
		openApplication(t, "李申请");
		confirm("event_apply_view_refuse");
		assertEquals(ViewCaseEvaluateActivity.class, d.current().getClass());
		// Submitting without a score is refused.
		d.tap("btnSub");
		assertTrue(shows("请选择评论分数！"));
		d.tap("btn_require_evaluate_rate_five");
		d.type("et_require_evaluate_comment", "很准时");
		d.tap("btnSub");
		until("评价成功");
		// comment marks the publisher's evaluation, and sub_comment the applier's.
		assertEquals(1, ap.num("comment"));
		Db.Row c = d.server.db.first("require_comments", "apply_id", ap.id());
		// The publisher's comment goes to the applier with score 5.
		assertEquals(Users.user(d, b).id(), c.num("to_user"));
		assertEquals(5, c.num("score"));
		assertEquals("很准时", c.str("content"));
		Users.signinAs(d, b);
		open(t);
		d.tap("require_view_report_button");
		// After the publisher has evaluated, the applier's status reads 等待评论.
		assertTrue(shows("等待评论"));
		confirm("require_detail_delete_button");
		assertEquals(ViewCaseEvaluateActivity.class, d.current().getClass());
		d.tap("btn_require_evaluate_rate_four");
		d.tap("btnSub");
		until("评价成功");
		assertEquals(1, ap.num("sub_comment"));
		// Two comments on the application, one each way.
		assertEquals(2, d.server.db.table("require_comments").stream().filter(x -> x.num("apply_id") == ap.id()).count());
	}

	/** What the server refuses: the message of each wrong step. */
	private String refused(JsonObject o) {
		// A refusal is success 0; its message is what each check compares.
		assertEquals(0, o.get("success").getAsInt());
		return o.get("message").getAsString();
	}

	/** A distance keeps its decimals: 0.001 degree of latitude is about 0.111 km, not 0. */
	@Test
	public void distanceKeepsDecimals() {
		assertEquals(0.111, RequireViewActivity.getDistance(39.9, 116.4, 39.901, 116.4), 0.001);
	}

	@Test
	public void serverRefusesWrongSteps() throws Exception {
		// A publishes; B and C apply.
		String a = Users.account(d, "张发布"), b = Users.account(d, "李申请"), c = Users.account(d, "王申请");
		Db.Row r = require(a, Users.title("搬家"));
		assertEquals("需求标题不能为空", refused(as(a, "view_case_require_release", r, null, "title", "", "category_id", "1", "time", "1")));
		// Applying to one's own request is refused, and so is a description of only a space.
		assertEquals("不能申请自己发布的需求", refused(as(a, "view_case_require_apply_sub", r, null, "description", "我")));
		assertEquals("请填写申请说明", refused(as(b, "view_case_require_apply_sub", r, null, "description", " ")));
		Db.Row ab = applied(b, a, r);
		assertEquals("您已经申请过该需求", refused(as(b, "view_case_require_apply_sub", r, null, "description", "再来")));
		assertEquals("该需求尚未委派给您", refused(as(b, "finishRequire", r, ab)));
		assertEquals("这不是您发布的需求", refused(as(b, "requireAssign", r, ab)));
		// C is assigned, so assigning B is refused afterwards and C can no longer cancel.
		Db.Row ac = applied(c, a, r, "requireAssign");
		assertEquals("该需求已委派给其他人", refused(as(a, "requireAssign", r, ab)));
		assertEquals("该申请不能取消", refused(as(c, "cancel", r, ac)));
		// Verifying before the finish and commenting before the verification are both refused.
		assertEquals("对方尚未提交完成", refused(as(a, "verify", r, ac)));
		assertEquals("需求验收后才能评价", refused(as(a, "comment", r, ac, "score", "5")));
		// Finishing and verifying bring C's application to the state where comments are allowed.
		as(c, "finishRequire", r, ac);
		as(a, "verify", r, ac);
		// Score 0 counts as no score.
		assertEquals("请选择评论分数！", refused(as(a, "comment", r, ac, "score", "0")));
		as(a, "comment", r, ac, "score", "5");
		assertEquals("您已经评价过了", refused(as(a, "comment", r, ac, "score", "4")));
		// denyApply with no application (apply_id 0) ends the request, as the next refusal shows.
		as(a, "denyApply", r, null);
		assertEquals("该需求已终止", refused(as(c, "view_case_require_apply_sub", r, null, "description", "我")));
		// The request's time is a minute in the past, so applying to it is refused as expired.
		Db.Row old = require(a, Users.title("过期"), "time", "" + (System.currentTimeMillis() / 1000 - 60));
		assertEquals("该需求已过期", refused(as(b, "view_case_require_apply_sub", old, null, "description", "我")));
	}
}
