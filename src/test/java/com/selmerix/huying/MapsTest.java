/*
 * Checks the app's location-dependent screens, with the position, an address and a country fed in
 * through the system properties amap.location, amap.address and amap.country. tearDown clears
 * these after every test so they do not reach later tests. Events are released through the server
 * API by a new account, and the viewing account signs in after the position is set. Server answers
 * arrive without the driver waiting for them, so see and until poll for up to 10 seconds before
 * any assertion. The push tests deliver payloads through PushManager.deliver and settle the
 * driver.
 */
package com.selmerix.huying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.baidu.android.pushservice.PushManager;
import com.google.gson.JsonObject;
import com.selmerix.baidumap.LocationActivity;
import com.selmerix.baidumap.baiduLocationActivity;
import com.selmerix.baidumap.mLocationActivity;
import com.selmerix.huying.event.EventReleaseActivity;
import com.selmerix.huying.event.EventViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The set position (amap.location) in the case list's distances, the place picker of a new
 * event, an event's place on the map screen, and a pushed event.
 */
@RunWith(RobolectricTestRunner.class)
public class MapsTest {
	/**
	 * Every property any test sets; each is cleared in tearDown.
	 */
	private static final String[] SETTINGS = { "amap.location", "amap.address", "amap.country" };
	private Driver d;

	@Before
	public void setUp() {
		d = new Driver();
	}

	@After
	public void tearDown() {
		for (String s : SETTINGS) {
			System.clearProperty(s);
		}
	}

	/** An event published through the server by a new person, at lat,lng; returns its id. */
	private int event(String title, String lat, String lng, String address, boolean showPlace) throws Exception {
		String phone = Users.account(d, "发布者");
		// Times are fixed in the future; isShow comes from showPlace, which decides whether the
		// event screen offers its place on the map (eventPlaceOpensMap against mapRules).
		JsonObject r = Users.call(d, "event/view_case_event_release", "token", Users.token(d, phone),
				"title", title, "lat", lat, "lng", lng, "address", address, "description", "说明", "reward", "无",
				"starttime", "2030-01-01 10:00", "endtime", "2030-01-01 12:00", "timeoffset", "28800000", "number", "5",
				"category_id", "1,", "isShow", showPlace ? "1" : "0", "isPush", "0");
		assertEquals(1, r.get("success").getAsInt());
		return r.getAsJsonObject("data").get("id").getAsInt();
	}

	/** Signs a new person in at the set position and opens the home tab's events. */
	private void eventsAt(String latLng) throws Exception {
		// Set before signing in, since noFixIsReported shows that the fix result is already
		// reported at sign-in.
		System.setProperty("amap.location", latLng);
		Users.signin(d, Users.account(d, "看客"));
		d.tap("tab_case_btn_event");
	}

	/** Waits (10 s at most) for the server's answer to show text; the driver does not wait for requests. */
	private View see(final String text) {
		// Returns null if the text never appears within the wait.
		until(() -> d.find(text) != null);
		return d.find(text);
	}

	private void until(BooleanSupplier done) {
		// Up to 50 waits of 200 ms, stopping early once done holds; nothing fails on timeout, so
		// callers assert afterwards.
		for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
			d.waitFor(Duration.ofMillis(200));
		}
	}

	/** The text of view id in the list row that shows text. */
	private String inRow(String text, String id) {
		View v = see(text);
		// Climbs from the matched text view to the row that is a direct child of the list, then
		// looks up id by name in the app package.
		while (!(v.getParent() instanceof AdapterView)) {
			v = (View) v.getParent();
		}
		int want = v.getResources().getIdentifier(id, "id", "com.selmerix.huying");
		return String.valueOf(((TextView) v.findViewById(want)).getText());
	}

	private boolean shows(String id) {
		View v = d.find(id);
		return v != null && v.isShown();
	}

	private Context app() {
		return RuntimeEnvironment.getApplication();
	}

	@Test
	public void caseViewMeasuresFromTheListsPosition() throws Exception {
		event("世界之窗夜跑", "22.5363", "113.9737", "世界之窗", false);
		eventsAt("22.5408,113.9737");
		see("世界之窗夜跑");
		d.tap("世界之窗夜跑");
		// The viewer is 0.0045 degrees of latitude north of the event at the same longitude, about
		// half a kilometre, shown as 501米.
		until(() -> "501米".equals(d.text("textDistance")));
		assertEquals("501米", d.text("textDistance"));
	}

	@Test
	public void caseListDistanceFollowsSetPosition() throws Exception {
		event("世界之窗夜跑", "22.5363", "113.9737", "世界之窗", false);
		eventsAt("22.5408,113.9737");
		assertEquals("501米", inRow("世界之窗夜跑", "fragment_event_list_item_juli"));
		// Moving 0.1 degree east along the event's latitude is about ten kilometres; restarting
		// makes the list load with the new position.
		System.setProperty("amap.location", "22.5363,114.0737");
		d.restart();
		d.tap("tab_case_btn_event");
		assertEquals("10千米", inRow("世界之窗夜跑", "fragment_event_list_item_juli"));
	}

	@Test
	public void noFixIsReported() throws Exception {
		// "none" gives no fix: code 0 is toasted at sign-in, and the release screen toasts again
		// and leaves the address empty.
		System.setProperty("amap.location", "none");
		Users.signin(d, Users.account(d, "看客"));
		assertEquals("定位失败:0", d.latestToast());
		d.tap("tab_case_btn_event");
		d.tap("tab_case_btn_back");
		assertEquals(EventReleaseActivity.class, d.current().getClass());
		assertEquals("定位失败", d.latestToast());
		assertEquals("", d.text("address"));
	}

	@Test
	public void pickNearbyPlaceForNewEvent() throws Exception {
		eventsAt("39.9163,116.3972");
		d.tap("tab_case_btn_back");
		// The release form fills its address from the set position.
		assertEquals("北京市东城区天安门", d.text("address"));
		d.tap("location");
		assertEquals(LocationActivity.class, d.current().getClass());
		assertEquals("北京市东城区东长安街", inRow("天安门", "tv_lv_venues_list_item_address"));
		d.tap("天安门");
		d.tap("btnSubmit");
		assertEquals(EventReleaseActivity.class, d.current().getClass());
		assertEquals("天安门", d.text("address"));
		// The chosen place's coordinates are kept as strings in these shared preferences under x
		// and y.
		assertEquals("39.9088", app().getSharedPreferences("RequireReleaseActivity", 0).getString("x", null));
		assertEquals("116.3975", app().getSharedPreferences("RequireReleaseActivity", 0).getString("y", null));
	}

	@Test
	public void searchPlaceForNewEvent() throws Exception {
		eventsAt("39.9163,116.3972");
		d.tap("tab_case_btn_back");
		d.tap("location");
		see("故宫博物院");
		d.type("editSearch", "上海");
		d.tap("btn_search");
		see("东方明珠广播电视塔");
		assertTrue(shows("外滩"));
		d.type("editSearch", "中山东一路");
		d.tap("btn_search");
		// Waits until the earlier search's results are gone before checking the new ones.
		until(() -> !shows("东方明珠广播电视塔"));
		assertTrue(shows("外滩"));
		d.tap("外滩");
		d.tap("btnSubmit");
		assertEquals("外滩", d.text("address"));
		d.tap("location");
		see("天安门");
		d.tap("天安门");
		// btnBack drops the new choice, so the address stays 外滩.
		d.tap("btnBack");
		assertEquals("外滩", d.text("address"));
	}

	@Test
	public void unknownAddressIsLookedUp() throws Exception {
		// Forces an address lookup from the position, whose answer arrives asynchronously.
		System.setProperty("amap.address", "unknown");
		eventsAt("39.9339,116.4551");
		d.tap("tab_case_btn_back");
		see("北京市朝阳区三里屯路19号");
		assertEquals("北京市朝阳区三里屯路19号", d.text("address"));
	}

	@Test
	public void eventPlaceOpensMap() throws Exception {
		event("广州塔观光", "23.1065", "113.3245", "广州塔", true);
		eventsAt("23.1066,113.3245");
		see("广州塔观光");
		d.tap("广州塔观光");
		assertEquals(EventViewActivity.class, d.current().getClass());
		see("广州塔");
		assertEquals("广州塔", d.text("ev_nickname"));
		// With isShow on, this row opens the map screen, which carries the event's coordinates as
		// text.
		d.tap("llayoutevent");
		baiduLocationActivity map = (baiduLocationActivity) d.current();
		assertEquals("23.1065", map.latitudeText);
		assertEquals("113.3245", map.longitudeText);
		d.tap("btnNav");
		// The navigation button asks to install the map app when it is absent.
		assertTrue(d.screen().contains("您尚未安装百度地图app或app版本过低，点击确认安装？"));
	}

	@Test
	public void mapRules() throws Exception {
		event("北京路暗访", "23.1253", "113.2696", "北京路", false);
		event("北京路逛街", "23.1254", "113.2696", "北京路步行街", true);
		// With this country, the shown place opens mLocationActivity instead of
		// baiduLocationActivity.
		System.setProperty("amap.country", "日本");
		eventsAt("23.1253,113.2696");
		see("北京路暗访");
		d.tap("北京路暗访");
		see("北京路");
		// An event released with isShow 0 hides the map row.
		assertFalse(shows("llayoutevent"));
		d.back();
		see("北京路逛街");
		d.tap("北京路逛街");
		see("北京路步行街");
		d.tap("llayoutevent");
		mLocationActivity map = (mLocationActivity) d.current();
		assertEquals("23.1254", map.latitudeText);
	}

	@Test
	public void pushedEventOpensEventView() throws Exception {
		int id = event("推送的活动", "31.2400", "121.4905", "外滩", false);
		String phone = Users.account(d, "收推送");
		Users.signin(d, phone);
		// The push id is registered after sign-in without being waited on, so the test polls for
		// it.
		until(() -> Users.user(d, phone).get("push_user_id") != null);
		assertEquals(PushManager.USER_ID, Users.user(d, phone).str("push_user_id"));
		// A type 3 payload with an event id opens that event's screen.
		assertTrue(PushManager.deliver(app(), "{\"type\":3,\"id\":" + id + "}"));
		d.settle();
		assertEquals(EventViewActivity.class, d.current().getClass());
		see("推送的活动");
		assertEquals("推送的活动", d.text("ev_begins_at"));
	}

	@Test
	public void pushRules() throws Exception {
		String phone = Users.account(d, "收推送");
		Users.signin(d, phone);
		MainActivity main = (MainActivity) d.current();
		assertFalse(MainActivity.unreadBadgeOf(main).isShown());
		// Text that is not JSON changes nothing here, while type 2 shows the unread badge and
		// stays on the main screen.
		PushManager.deliver(app(), "not json");
		PushManager.deliver(app(), "{\"type\":2}");
		d.settle();
		assertEquals(View.VISIBLE, MainActivity.unreadBadgeOf(main).getVisibility());
		assertEquals(MainActivity.class, d.current().getClass());
		until(() -> Users.user(d, phone).get("push_user_id") != null);
		Users.signout(d);
		// Signing out clears the stored push id, after which delivery returns false.
		until(() -> Users.user(d, phone).get("push_user_id") == null);
		assertNull(Users.user(d, phone).get("push_user_id"));
		assertFalse(PushManager.deliver(app(), "{\"type\":3,\"id\":1}"));
	}
}
