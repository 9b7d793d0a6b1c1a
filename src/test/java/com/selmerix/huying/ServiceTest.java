/*
 * Drives the service flow end to end. Each test creates accounts through Users, often seeds a
 * service and its reservations straight through the server's endpoints (released, reserved, call),
 * then works the app through a fresh Driver and checks both the screen and the rows in
 * d.server.db. setUp picks a random spot and publishes it in the location system property;
 * released posts services at that same spot, and tearDown clears the property. The reservation
 * row's state moves as the tests show: 1 after reserving, 2 after agree, 3 after finish, 7 after
 * check, 4 after deny and 5 after cancel. The app answers asynchronously, so tests poll with
 * until, which fails the test if the condition never holds.
 */
package com.selmerix.huying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.selmerix.huying.event.ServiceReleaseResultActivity;
import com.selmerix.huying.event.ServiceReleaseSubmitActivity;
import com.selmerix.huying.event.ServiceReserveListActivity;
import com.selmerix.huying.event.ServiceReserveResultActivity;
import com.selmerix.huying.event.ServiceViewActivity;
import com.selmerix.huying.event.ViewServiceEvaluateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Random;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import stubserver.Db;
import unnamed.FinishServiceReceiver;

/**
 * Services released, viewed, reserved, handled by their provider (agree, deny, finish,
 * stop) and evaluated by both sides, through the app; the rules of the server's service/ paths.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
	/**
	 * Built anew in setUp; every helper and test reaches both the app and the server's db through
	 * it.
	 */
	private Driver d;
	/** The test's own place: the location the app reports and where its services are, so they list first. */
	private String lat, lng;

	@Before
	public void setUp() {
		d = new Driver();
		// Latitude falls in [22, 42) and longitude in [100, 120), printed with four decimals under
		// Locale.US so the separator is always a dot; for example, nextDouble 0.25 gives lat
		// "27.0000". A random spot makes it unlikely that rows from other tests sit at the same
		// point.
		Random r = new Random();
		lat = String.format(Locale.US, "%.4f", 22 + r.nextDouble() * 20);
		lng = String.format(Locale.US, "%.4f", 100 + r.nextDouble() * 20);
		// The value takes the form "lat,lng", for example "27.0000,110.5000".
		System.setProperty("amap.location", lat + "," + lng);
	}

	@After
	public void tearDown() {
		// Clearing the property keeps this location out of later tests in the same JVM.
		System.clearProperty("amap.location");
	}

	/** Asks the server as phone's user. */
	private JsonObject call(String phone, String path, String... kv) throws Exception {
		// There are two extra slots for the token pair, which goes first, and kv follows
		// unchanged, so 4 key/value strings become 6.
		String[] all = new String[kv.length + 2];
		all[0] = "token";
		all[1] = Users.token(d, phone);
		System.arraycopy(kv, 0, all, 2, kv.length);
		return Users.call(d, path, all);
	}

	/** A service released by phone through the server's own endpoint, in 维修服务. */
	private Db.Row released(String phone, String title, int number) throws Exception {
		// The service is posted at the test's own lat/lng. Category_id 2 is the one the view test
		// reads back as 维修服务. number caps how many reservations the provider can agree to, as
		// reservationsRefused shows with 1.
		JsonObject r = call(phone, "service/view_case_service_release", "title", title, "lat", lat,
				"lng", lng, "address", "北京市东城区天安门", "distanse", "0", "number", "" + number,
				"category_id", "2", "isShow", "0", "isPush", "0", "description", title + "，上门", "descImages", "",
				"reward", "100元", "rewardImages", "");
		// A refusal fails the test at once. Otherwise data.id picks the row, and tests then poll
		// this same row object, which reflects later server changes.
		assertEquals(1, r.get("success").getAsInt());
		return d.server.db.byId("services", r.getAsJsonObject("data").get("id").getAsInt());
	}

	/** phone's reservation of the service for tomorrow, through the server; its row. */
	private Db.Row reserved(String phone, Db.Row service) throws Exception {
		// The time is one day ahead, in the "yyyy-MM-dd HH:mm" form the endpoint takes, because
		// the server refuses times earlier than now.
		JsonObject r = call(phone, "service/view_case_service_apply_sub", "id", "" + service.id(), "time",
				LocalDateTime.now().plusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")),
				"timeoffset", "0", "description", "请明天上午来", "address", "北京市朝阳区", "lat", "39.92", "lng", "116.44");
		assertEquals(1, r.get("success").getAsInt());
		// The reservation row is named by data.apply_id, not data.id.
		return d.server.db.byId("service_reservations", r.getAsJsonObject("data").get("apply_id").getAsInt());
	}

	/** The server's answer to a call: its message when refused, "" when done. */
	private String refusal(JsonObject r) {
		// With this, a test can assert acceptance as assertEquals("", ...), so a refusal prints
		// the server's message in the failure.
		return r.get("success").getAsInt() == 1 ? "" : r.get("message").getAsString();
	}

	/** Lets the app wait (up to 10 s) for the server's answer until the condition holds. */
	private void until(BooleanSupplier done) {
		// The loop makes at most 50 waits of 200 ms, 10 s of app time, and stops as soon as the
		// condition holds; the assert after it fails the test if the condition never did.
		for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
			d.waitFor(Duration.ofMillis(200));
		}
		assertTrue(done.getAsBoolean());
	}

	/** The text shows now, or showed as a toast since the test began. */
	private boolean shows(String text) {
		// The toast check catches messages that have already left the screen, such as validation
		// prompts.
		return d.screen().contains(text) || ShadowToast.showedToast(text);
	}

	/** From the home tab's service list (the nearest first) to the service's view screen. */
	private void open(String title) {
		// 事件 selects the home tab and tab_case_btn_service its service list. The title row appears
		// only once the list has loaded, hence the wait before tapping it.
		d.tap("事件");
		d.tap("tab_case_btn_service");
		until(() -> d.find(title) != null);
		d.tap(title);
		// Tests read btnSub's label right after opening, so the wait holds until it is shown.
		until(() -> d.current() instanceof ServiceViewActivity && d.find("btnSub").isShown());
	}

	/** On the provider's view screen: the reservation list, then the applier's reservation. */
	private void openReservation(String applier) {
		// ll_about_contact leads to ServiceReserveListActivity. The wait for a non-empty
		// statusText keeps tests from reading the reservation's fields before they are filled.
		d.tap("ll_about_contact");
		until(() -> d.current() instanceof ServiceReserveListActivity && d.find(applier) != null);
		d.tap(applier);
		until(() -> d.find("statusText") != null && d.text("statusText").length() > 0);
	}

	/** Taps the button, then 确定 in its dialog. */
	private void confirm(String button) {
		// The helper serves buttons that ask before acting; 确定 must be tapped in the dialog the
		// button has just opened.
		d.tap(button);
		d.tap("确定");
	}

	private int state(Db.Row row) {
		return row.num("state");
	}

	@Test
	public void release() throws Exception {
		// The release form opens from the home tab through tab_case_btn_back. Each tap on
		// service_public_pick_category checks the fields in order, so every missing one gives its
		// own prompt: title, then number, then category.
		String a = Users.account(d, "张服务");
		Users.signin(d, a);
		d.tap("tab_case_btn_service");
		d.tap("tab_case_btn_back");
		until(() -> d.find("service_public_title_input").isShown());
		d.tap("service_public_pick_category");
		assertTrue(shows("请输入服务标题"));
		d.type("service_public_title_input", "宠物寄养" + a);
		d.tap("service_public_pick_category");
		assertTrue(shows("请输入可服务人数"));
		d.type("service_public_number_input", "3");
		d.tap("service_public_pick_category");
		assertTrue(shows("请选择服务分类"));
		// On the category sheet, service_sheet_item8 opens the list, 家政服务 is checked and
		// positiveButton closes it. The chosen names show joined, with a trailing comma.
		d.tap("service_sheet_item8");
		d.tap("家政服务");
		d.tap("positiveButton");
		assertEquals("家政服务,", d.text("service_show_category"));
		d.tap("service_public_pick_category");
		// The second page refuses to submit until it has a description.
		d.tap("submit_button");
		until(() -> shows("请填写服务描述"));
		d.type("description_edit", "家里有院子，可寄养小型犬");
		d.type("reward_edit", "每天50元");
		// The album pick returns a blank 40×30 PNG written to a temp file.
		File photo = File.createTempFile("dog", ".png");
		ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
		d.tap("desc_imageview");
		d.tap("从相册选择");
		d.pick(photo);
		// The wait holds until the activity has the picked image, since the row's descImages is
		// checked after submit.
		until(() -> ServiceReleaseSubmitActivity.getDescImage2((ServiceReleaseSubmitActivity) d.current()) != null);
		d.tap("submit_button");
		until(() -> d.current() instanceof ServiceReleaseResultActivity);
		// In the stored row, category_id 1 goes with sort 家政服务, and descImages holds an upload
		// path for the photo.
		Db.Row s = d.server.db.first("services", "title", "宠物寄养" + a);
		assertEquals(3, s.num("number"));
		assertEquals("1", s.str("category_id"));
		assertEquals("家政服务", s.str("sort"));
		assertEquals("每天50元", s.str("reward"));
		assertTrue(s.str("descImages").contains("upload"));
		// On the publisher's own view, the call icon shows and the buttons offer 修改服务 and 终止预约.
		d.tap("service_public_done");
		open("宠物寄养" + a);
		assertEquals(View.VISIBLE, d.find("iv_contact_call").getVisibility());
		assertEquals("修改服务", d.text("btn_service_accept"));
		assertEquals("终止预约", d.text("btnSub"));
	}

	@Test
	public void view() throws Exception {
		// Another user's view of a seeded service shows the description in tv_level_value and the
		// reward in tv_contact_phone, and its buttons offer reservation and chat.
		String a = Users.account(d, "张服务"), b = Users.account(d, "李预约");
		released(a, "修电脑" + a, 2);
		Users.signin(d, b);
		open("修电脑" + a);
		assertEquals("修电脑" + a + "，上门", d.text("tv_level_value"));
		assertEquals("100元", d.text("tv_contact_phone"));
		assertEquals("维修服务", d.text("textSort"));
		assertEquals("服务预约", d.text("btnSub"));
		assertEquals("发起聊天", d.text("btn_service_accept"));
		// On this screen, btn_service_delete brings up the publisher's display name in
		// tv_services_view_title.
		d.tap("btn_service_delete");
		assertEquals("张服务", d.text("tv_services_view_title"));
	}

	@Test
	public void reserve() throws Exception {
		// Reserving through the app: confirm opens the form, which checks the time before the
		// description.
		String a = Users.account(d, "张服务"), b = Users.account(d, "李预约");
		Db.Row s = released(a, "修电脑" + a, 2);
		Users.signin(d, b);
		open("修电脑" + a);
		confirm("btnSub");
		d.tap("submit_button");
		assertTrue(shows("请选择预约时间"));
		// time_layout opens the picker, and set accepts the time it shows.
		d.tap("time_layout");
		d.tap("set");
		d.tap("submit_button");
		assertTrue(shows("请填写预约说明"));
		d.type("description_edit", "笔记本开不了机");
		d.tap("submit_button");
		until(() -> d.current() instanceof ServiceReserveResultActivity);
		// The new reservation starts in state 1 and is owned by b's user id.
		Db.Row r = d.server.db.first("service_reservations", "service_id", s.id());
		assertEquals(1, state(r));
		assertEquals("笔记本开不了机", r.str("description"));
		assertEquals(Users.user(d, b).id(), r.num("user_id"));
		// button_confirm leads back to the view, which now offers 取消预约 and reads 等待确定.
		d.tap("button_confirm");
		until(() -> d.current() instanceof ServiceViewActivity && "取消预约".equals(d.text("btnSub")));
		assertEquals("等待确定", d.text("tv_service_about_person_count"));
	}

	@Test
	public void cancelAndReserveAgain() throws Exception {
		// A cancelled reservation (state 5) can be made again. The server reuses the same row,
		// back in state 1 with the new description, so the service still has exactly one
		// reservation row.
		String a = Users.account(d, "张服务"), b = Users.account(d, "李预约");
		Db.Row s = released(a, "修电脑" + a, 2);
		Db.Row r = reserved(b, s);
		Users.signin(d, b);
		open("修电脑" + a);
		confirm("btnSub");
		until(() -> state(r) == 5);
		open("修电脑" + a);
		assertEquals("重新预约", d.text("btnSub"));
		confirm("btnSub");
		d.tap("time_layout");
		d.tap("set");
		d.type("description_edit", "还是要修");
		d.tap("submit_button");
		until(() -> d.current() instanceof ServiceReserveResultActivity);
		assertEquals(1, state(r));
		assertEquals("还是要修", r.str("description"));
		assertEquals(1, d.server.db.where("service_reservations", x -> x.num("service_id") == s.id()).size());
	}

	@Test
	public void agreeAndDeny() throws Exception {
		// With number 1 and two reservations, the provider agrees to one and denies the other. The
		// appliers' names carry a, so rows from other tests cannot match them.
		String a = Users.account(d, "张服务"), b = Users.account(d, "李甲" + a), c = Users.account(d, "王乙" + a);
		Db.Row s = released(a, "修电脑" + a, 1);
		Db.Row rb = reserved(b, s), rc = reserved(c, s);
		Users.signin(d, a);
		open("修电脑" + a);
		// The view counts both pending reservations.
		assertEquals("共计2个，查看并处理", d.text("tv_services_view_distance"));
		openReservation("李甲" + a);
		assertEquals("请明天上午来", d.text("descriptonGroupText"));
		confirm("btnConfirm");
		// Agreeing sets state 2 and returns to the list, where the row reads 等待完成.
		until(() -> state(rb) == 2);
		until(() -> d.current() instanceof ServiceReserveListActivity && d.screen().contains("等待完成"));
		// the closed reservation screen no longer listens
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("to.finish.service"))
				.stream().noneMatch(r -> r instanceof FinishServiceReceiver));
		d.tap("王乙" + a);
		until(() -> "等待确定".equals(d.text("statusText")));
		// btnAction0 denies without a dialog. The row moves to state 4, and the list shows 已拒绝.
		d.tap("btnAction0");
		until(() -> state(rc) == 4);
		until(() -> d.screen().contains("已拒绝"));
	}

	@Test
	public void finishAndStop() throws Exception {
		// Agreement is seeded through the server, so the app starts at the finish step, where
		// btnConfirm reads 提交完成.
		String a = Users.account(d, "张服务"), b = Users.account(d, "李预约" + a);
		Db.Row s = released(a, "修电脑" + a, 2);
		Db.Row r = reserved(b, s);
		assertEquals("", refusal(call(a, "service/agreeService", "id", "" + s.id(), "apply_id", "" + r.id())));
		Users.signin(d, a);
		open("修电脑" + a);
		openReservation("李预约" + a);
		assertEquals("提交完成", d.text("btnConfirm"));
		confirm("btnConfirm");
		// Finishing sets state 3, and the list row then reads 等待验收.
		until(() -> state(r) == 3);
		until(() -> d.current() instanceof ServiceReserveListActivity && d.screen().contains("等待验收"));
		d.back();
		// Back on the view, 终止预约 stops the service. Here it is the service row, not the
		// reservation, whose state becomes 1.
		until(() -> "终止预约".equals(d.text("btnSub")));
		confirm("btnSub");
		until(() -> s.num("state") == 1);
	}

	@Test
	public void checkAndEvaluate() throws Exception {
		// The provider's agree and finish are seeded, and each must be accepted before the
		// applier's view offers 验收.
		String a = Users.account(d, "张服务"), b = Users.account(d, "李预约");
		Db.Row s = released(a, "修电脑" + a, 2);
		Db.Row r = reserved(b, s);
		for (String path : new String[] { "service/agreeService", "service/finish" }) {
			assertEquals("", refusal(call(a, path, "id", "" + s.id(), "apply_id", "" + r.id())));
		}
		Users.signin(d, b);
		open("修电脑" + a);
		assertEquals("验收", d.text("btnSub"));
		confirm("btnSub");
		// Checking sets state 7, and the reopened view then offers 评论.
		until(() -> state(r) == 7);
		open("修电脑" + a);
		assertEquals("评论", d.text("btnSub"));
		confirm("btnSub");
		until(() -> d.current() instanceof ViewServiceEvaluateActivity);
		assertEquals("张服务", d.text("service_evaluate_user_name"));
		d.tap("service_evaluate_send_btn");
		// Sending without a score is refused with a prompt.
		assertTrue(shows("请选择评论分数！"));
		d.tap("service_evaluate_score_5");
		d.type("service_evaluate_comment", "修得很快");
		d.tap("service_evaluate_send_btn");
		// The applier's evaluation sets the reservation's comment flag to 1. It stores a row whose
		// u_id is the other party's id, here the provider's.
		until(() -> r.num("comment") == 1);
		Db.Row e = d.server.db.first("service_evaluations", "apply_id", r.id());
		assertEquals("5", e.str("score"));
		assertEquals("修得很快", e.str("content"));
		assertEquals(Users.user(d, a).id(), e.num("u_id"));
		until(() -> shows("评价成功"));
	}

	@Test
	public void providerEvaluates() throws Exception {
		// Agree, finish and the applier's check are seeded without assertions. The provider's
		// reservation screen then reads 等待评论, and btnConfirm opens the evaluation.
		String a = Users.account(d, "张服务"), b = Users.account(d, "李预约" + a);
		Db.Row s = released(a, "修电脑" + a, 2);
		Db.Row r = reserved(b, s);
		for (String path : new String[] { "service/agreeService", "service/finish" }) {
			call(a, path, "id", "" + s.id(), "apply_id", "" + r.id());
		}
		call(b, "service/check", "id", "" + s.id(), "apply_id", "" + r.id());
		Users.signin(d, a);
		open("修电脑" + a);
		openReservation("李预约" + a);
		assertEquals("等待评论", d.text("statusText"));
		confirm("btnConfirm");
		until(() -> d.current() instanceof ViewServiceEvaluateActivity);
		d.tap("service_evaluate_score_4");
		d.tap("service_evaluate_send_btn");
		// A score with no text is enough. The provider's evaluation sets sub_comment rather than
		// comment, and its u_id is the applier's id.
		until(() -> r.num("sub_comment") == 1);
		Db.Row e = d.server.db.first("service_evaluations", "apply_id", r.id());
		assertEquals("4", e.str("score"));
		assertEquals(Users.user(d, b).id(), e.num("u_id"));
	}

	@Test
	public void reservationsRefused() throws Exception {
		// Each refusal is checked at the step where it applies, so the order of calls matters. The
		// first three attempts come before any reservation exists, the duplicate comes after b's
		// reservation, and the state checks surround the agree.
		String a = Users.account(d, "张服务"), b = Users.account(d, "李预约");
		Db.Row s = released(a, "修电脑" + a, 1);
		String id = "" + s.id();
		// The fixed times lie far in the future or the past, so only the rule under test can
		// refuse the call.
		assertEquals("不能预约自己发布的服务", refusal(call(a, "service/view_case_service_apply_sub", "id", id,
				"time", "2030-01-01 10:00", "description", "x", "address", "y")));
		assertEquals("预约时间不能早于当前时间", refusal(call(b, "service/view_case_service_apply_sub", "id", id,
				"time", "2000-01-01 10:00", "description", "x", "address", "y")));
		// A description of a single space counts as empty.
		assertEquals("请填写预约说明", refusal(call(b, "service/view_case_service_apply_sub", "id", id,
				"time", "2030-01-01 10:00", "description", " ", "address", "y")));
		Db.Row r = reserved(b, s);
		assertEquals("您已预约过该服务", refusal(call(b, "service/view_case_service_apply_sub", "id", id,
				"time", "2030-01-01 10:00", "description", "x", "address", "y")));
		// Only the publisher may list the appliers.
		assertEquals("您不是该服务的发布者", refusal(call(b, "service/view_case_service_applier_list", "id", id)));
		// finish needs an agreed reservation. Once it is agreed, both the applier's cancel and the
		// provider's deny are refused.
		assertEquals("该预约还未确认", refusal(call(a, "service/finish", "id", id, "apply_id", "" + r.id())));
		assertEquals("", refusal(call(a, "service/agreeService", "id", id, "apply_id", "" + r.id())));
		assertEquals("预约已被确认，不能取消", refusal(call(b, "service/cancel", "id", id, "apply_id", "" + r.id())));
		assertEquals("该预约不是待确认状态", refusal(call(a, "service/denyService", "id", id, "apply_id", "" + r.id())));
		// b's agreed reservation already fills number 1, so agreeing to c's is refused.
		String c = Users.account(d, "王乙");
		Db.Row rc = reserved(c, s);
		assertEquals("服务人数已满，暂时不能确认新的预约", refusal(call(a, "service/agreeService", "id", id, "apply_id", "" + rc.id())));
		// After stopService, even a user who has never reserved is refused.
		assertEquals("", refusal(call(a, "service/stopService", "id", id)));
		assertEquals("该服务已终止预约", refusal(call(Users.account(d, "赵丙"), "service/view_case_service_apply_sub", "id", id,
				"time", "2030-01-01 10:00", "description", "x", "address", "y")));
	}

	@Test
	public void evaluationsRefused() throws Exception {
		// All checks run on one reservation of a service with number 1. check needs a finished
		// reservation and its applier. user_comment needs a checked reservation, a score above 0,
		// the applier and a first attempt. The provider's comment is counted apart, which gives 2
		// evaluation rows.
		String a = Users.account(d, "张服务"), b = Users.account(d, "李预约");
		Db.Row s = released(a, "修电脑" + a, 1);
		Db.Row r = reserved(b, s);
		String id = "" + s.id(), apply = "" + r.id();
		call(a, "service/agreeService", "id", id, "apply_id", apply);
		assertEquals("服务方还未提交完成", refusal(call(b, "service/check", "id", id, "apply_id", apply)));
		call(a, "service/finish", "id", id, "apply_id", apply);
		assertEquals("这不是您的预约", refusal(call(a, "service/check", "id", id, "apply_id", apply)));
		assertEquals("服务验收后才能评价", refusal(call(b, "service/user_comment", "id", id, "apply_id", apply, "score", "5")));
		call(b, "service/check", "id", id, "apply_id", apply);
		assertEquals("请选择评论分数！", refusal(call(b, "service/user_comment", "id", id, "apply_id", apply, "score", "0")));
		assertEquals("您不能评价该预约", refusal(call(Users.account(d, "王乙"), "service/user_comment", "id", id, "apply_id", apply, "score", "5")));
		assertEquals("", refusal(call(b, "service/user_comment", "id", id, "apply_id", apply, "score", "5")));
		assertEquals("您已经评价过了", refusal(call(b, "service/user_comment", "id", id, "apply_id", apply, "score", "3")));
		assertEquals("", refusal(call(a, "service/comment", "id", id, "apply_id", apply, "score", "3")));
		assertEquals(2, d.server.db.where("service_evaluations", e -> e.num("apply_id") == r.id()).size());
	}
}
