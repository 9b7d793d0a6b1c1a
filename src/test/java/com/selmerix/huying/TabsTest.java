/*
 * Checks the four tabs' lists against cases posted straight through the server's release
 * endpoints. Each test gets its own latitude from a counter shared by all instances, with
 * longitude fixed at 91.1, and publishes it in the location property. Cases then sit a small dlat
 * north of that spot, so distances and the nearest-first order are known. Helpers wait on view
 * text taken from Driver's screen dump and read TabCaseActivity's lists through its static
 * getters. Some tests mix seeding and UI: seeding first, then signing in, then acting and waiting
 * for the server's answer to show.
 */
package com.selmerix.huying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.event.EventViewActivity;
import com.selmerix.huying.event.FilterActivity;
import com.selmerix.huying.event.RequireViewActivity;
import com.selmerix.huying.event.ServiceViewActivity;
import com.selmerix.huying.tab.TabCaseActivity;
import com.selmerix.huying.tab.TabContactsActivity;
import com.selmerix.huying.type.friendListView;
import com.selmerix.huying.user.JoinCaseActivity;
import com.selmerix.huying.user.ReleaseCaseActivity;
import com.selmerix.huying.user.UserViewActivity;
import com.selmerix.huying.widget.HanZiToPinYin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * The four tabs' lists. The home tab's case lists (distance, a row opens its case, search,
 * the filter, load more, pull to refresh), the contacts tab (pinyin sections, search, a business's
 * followers) and the "me" tab. Each test stands the location stand-in and its cases on a spot of
 * its own, far from the other tests' cases, so that the nearest-first lists start with its rows.
 */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
	/**
	 * This static counter spans every TabsTest instance, and nextSpot synchronizes the
	 * read-and-increment so that no two tests share a spot.
	 */
	private static int spots;
	private Driver d;
	private double lat;
	private double lng;

	@Before
	public void setUp() {
		d = new Driver();
		// Spots lie half a degree apart: the first test gets 25.0, the second 25.5, the third
		// 26.0.
		lat = 25 + 0.5 * nextSpot();
		lng = 91.1;
		// Concatenating the doubles gives, for example, "25.5,91.1".
		System.setProperty("amap.location", lat + "," + lng);
	}

	@After
	public void tearDown() {
		System.clearProperty("amap.location");
	}

	private static synchronized int nextSpot() {
		return spots++;
	}

	/** A case of the kind released through the server's own endpoint, north of the spot by dlat degrees. */
	private void release(String kind, String phone, String title, String category, double dlat) throws Exception {
		// Events run from tomorrow to the day after, and a require's single time is the later of
		// the two; services take neither.
		String end = LocalDateTime.now().plusDays(2).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
		String start = LocalDateTime.now().plusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
		// Latitude is lat + dlat with four decimals, so a dlat of 0.002 shows as 223米 and 0.02 as
		// 2千米 in the list, as the first test asserts.
		String[] common = { "token", Users.token(d, phone), "title", title, "description", title + "说明", "category_id", category,
				"lat", String.format(Locale.US, "%.4f", lat + dlat), "lng", "" + lng, "address", "某地", "number", "3" };
		// Any kind other than "event" or "require" posts a service.
		String path = kind.equals("event") ? "event/view_case_event_release"
				: kind.equals("require") ? "requirecase/view_case_require_release" : "service/view_case_service_release";
		String[] more = kind.equals("event") ? new String[] { "starttime", start, "endtime", end }
				: kind.equals("require") ? new String[] { "time", end } : new String[0];
		// The common pairs go first, followed by the kind's own.
		String[] all = new String[common.length + more.length];
		System.arraycopy(common, 0, all, 0, common.length);
		System.arraycopy(more, 0, all, common.length, more.length);
		assertEquals(1, Users.call(d, path, all).get("success").getAsInt());
	}

	/** Whether the screen shows the text (as a whole view's text). */
	private boolean shows(String text) {
		// The screen dump quotes each view's text, so matching "\"" + text + "\"" ignores text
		// that is only part of a longer view.
		return d.screen().contains("\"" + text + "\"");
	}

	/** Lets the app wait (a minute at most) for the server's answer until the text shows. */
	private void until(String text) {
		// The loop makes at most 100 waits of 200 ms, 20 s of app time. A failure prints the whole
		// screen to show what was there instead.
		for (int i = 0; i < 100 && !shows(text); i++) {
			d.waitFor(Duration.ofMillis(200));
		}
		assertTrue(text + " in\n" + d.screen(), shows(text));
	}

	private TabCaseActivity cases() {
		return (TabCaseActivity) d.shown();
	}

	/** The rows of the require list showing (the list or the search's), the "more" row included. */
	private int requireRows() {
		// An empty search gives 0 here. Eleven rows on the first page are ten cases plus the more
		// row.
		return TabCaseActivity.getRequireListView(cases()).mDataList.size();
	}

	/** Opens the filter and waits for its categories. */
	private void openFilter() {
		// Tapping tab_case_btn_menu must open FilterActivity at once, and its categories show only
		// after they load.
		d.tap("tab_case_btn_menu");
		assertEquals(FilterActivity.class, d.current().getClass());
		until("全部分类");
	}

	@Test
	public void caseListsShowNearestFirstAndOpenTheirCase() throws Exception {
		String p = Users.account(d, "发布人");
		release("require", p, "近的需求", "2", 0.002);
		release("require", p, "远的需求", "6", 0.02);
		release("service", p, "近的服务", "1", 0.002);
		release("service", p, "远的服务", "6", 0.02);
		release("event", p, "近的活动", "1", 0.002);
		release("event", p, "远的活动", "5", 0.02);
		Users.signin(d, Users.account(d, "看客"));
		until("近的需求");
		String s = d.screen();
		assertTrue(s, s.indexOf("近的需求") < s.indexOf("223米") && s.indexOf("223米") < s.indexOf("远的需求")
				&& s.indexOf("远的需求") < s.indexOf("\"2千米\""));
		d.tap("近的需求");
		assertEquals(RequireViewActivity.class, d.current().getClass());
		d.back();
		d.tap("tab_case_btn_service");
		until("远的服务");
		assertTrue(d.screen().indexOf("近的服务") < d.screen().indexOf("远的服务"));
		d.tap("近的服务");
		assertEquals(ServiceViewActivity.class, d.current().getClass());
		d.back();
		d.tap("tab_case_btn_event");
		until("远的活动");
		assertTrue(d.screen().indexOf("近的活动") < d.screen().indexOf("远的活动"));
		d.tap("远的活动");
		assertEquals(EventViewActivity.class, d.current().getClass());
	}

	@Test
	public void searchNarrowsEachListAndShowsAnEmptyOne() throws Exception {
		String p = Users.account(d, "发布人");
		release("require", p, "搜索修水管", "2", 0.001);
		release("require", p, "搜索找家教", "6", 0.001);
		release("service", p, "搜索上门保洁", "1", 0.001);
		release("event", p, "搜索读书会", "5", 0.001);
		Users.signin(d, p);
		until("搜索找家教");
		// An empty search field is refused with a toast and no request.
		d.tap("btn_event_search");
		assertEquals("请输入搜索关键字", d.latestToast());
		d.type("edit_text_event_search", "水管");
		d.tap("btn_event_search");
		until("搜索修水管");
		assertFalse(shows("搜索找家教"));
		// A search with no match shows 暂无数据, and the list holds no rows at all, not even the more
		// row.
		d.type("edit_text_event_search", "没有这样的需求");
		until("暂无数据");
		assertEquals(0, requireRows());
		// 取消 restores the full list and clears the field.
		d.tap("取消");
		until("搜索找家教");
		assertTrue(shows("搜索修水管"));
		assertEquals("", d.text("edit_text_event_search"));
		d.tap("tab_case_btn_service");
		// On the service and event tabs, results follow typing with no tap on a search button.
		d.type("edit_text_serv_name", "保洁");
		until("搜索上门保洁");
		d.type("edit_text_serv_name", "没有这样的服务");
		until("暂无数据");
		d.tap("tab_case_btn_event");
		d.type("edit_text_setting_phone_value", "读书");
		until("搜索读书会");
		d.type("edit_text_setting_phone_value", "没有这样的活动");
		until("暂无数据");
	}

	@Test
	public void filterNarrowsByCategoryRangeAndPublisher() throws Exception {
		String p = Users.account(d, "个人发布");
		release("require", p, "筛选维修近", "2", 0.002);
		release("require", p, "筛选维修远", "2", 0.03);
		release("require", p, "筛选家教近", "6", 0.002);
		Users.signin(d, p);
		until("筛选家教近");
		openFilter();
		assertEquals("需求筛选", d.text("back"));
		d.tap("account_about_activity");
		d.tap("维修安装");
		d.tap("complaint_scrollview");
		d.tap("1千米内");
		d.tap("btnSub");
		until("筛选维修近");
		assertEquals("需求筛选", d.text("tab_case_title"));
		assertFalse(shows("筛选维修远"));
		assertFalse(shows("筛选家教近"));
		// case_menu_btn drops the filter, and the title returns to 需求事件 with the far case listed
		// again.
		d.tap("case_menu_btn");
		until("筛选维修远");
		assertEquals("需求事件", d.text("tab_case_title"));
		openFilter();
		// The filter with complaint_content chosen leaves none of these three cases.
		d.tap("complaint_content");
		d.tap("btnSub");
		until("暂无数据");
		assertEquals(0, requireRows());
	}

	@Test
	public void filterTakesSeveralCategoriesFromItsDialog() throws Exception {
		String p = Users.account(d, "活动发布");
		release("event", p, "多选运动", "1", 0.001);
		release("event", p, "多选艺术", "5", 0.001);
		release("event", p, "多选美食", "7", 0.001);
		Users.signin(d, p);
		d.tap("tab_case_btn_event");
		until("多选美食");
		openFilter();
		assertEquals("活动筛选", d.text("back"));
		d.tap("custom_progress");
		d.tap("运动健身");
		d.tap("文化艺术");
		d.tap("确定");
		assertEquals("运动健身,文化艺术", d.text("tvSelected"));
		d.tap("btClear");
		assertEquals("", d.text("tvSelected"));
		d.tap("custom_progress");
		d.tap("运动健身");
		d.tap("文化艺术");
		d.tap("确定");
		d.tap("btnSub");
		until("多选艺术");
		assertTrue(shows("多选运动"));
		assertFalse(shows("多选美食"));
	}

	@Test
	public void withoutAPositionTheFilterWaits() throws Exception {
		// With the location set to "none", sign-in reports a failed location. The filter still
		// opens, but submitting only asks the user to wait and stays on FilterActivity.
		System.setProperty("amap.location", "none");
		Users.signin(d, Users.account(d, "没定位"));
		assertTrue(d.latestToast().startsWith("定位失败"));
		d.tap("tab_case_btn_menu");
		assertEquals("定位失败", d.latestToast());
		until("全部分类");
		d.tap("btnSub");
		assertEquals("正在定位，请稍候", d.latestToast());
		assertEquals(FilterActivity.class, d.current().getClass());
	}

	@Test
	public void moreRowLoadsTheNextPageAndAPullReloads() throws Exception {
		String p = Users.account(d, "多页");
		for (int i = 1; i <= 11; i++) {
			release("require", p, "第" + i + "页需求", "3", 0.001 * i);
		}
		Users.signin(d, p);
		until("第1页需求");
		ListView list = TabCaseActivity.getRequireRefreshList(cases()).getRefreshableView();
		assertEquals(11, requireRows());
		list.setSelection(10);
		d.settle();
		d.tap("查看更多…");
		list.setSelection(10);
		d.settle();
		until("第11页需求");
		// The new case sits at the spot itself, dlat 0, so after the reload it comes first.
		release("require", p, "新来的需求", "3", 0);
		list.setSelection(0);
		d.settle();
		PullToRefreshListView ptr = TabCaseActivity.getRequireRefreshList(cases());
		// The pull starts with the list at the top: down at y 10, moves to 200 and 400, then up, a
		// 390 px drag that makes the list reload.
		long t = SystemClock.uptimeMillis();
		ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
		ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
		ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 400, 0));
		ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 400, 0));
		until("新来的需求");
	}

	@Test
	public void contactsAreSortedByPinyinAndSearched() throws Exception {
		String me = Users.account(d, "我自己");
		String[] names = { "王五", "李四", "阿明" };
		for (String name : names) {
			String friend = Users.account(d, name);
			Users.call(d, "user/update_info", "token", Users.token(d, friend), "first", HanZiToPinYin.toPinYin(name.charAt(0)));
			Users.friends(d, friend, me);
		}
		Users.call(d, "friend/friendAdd", "token", Users.token(d, Users.account(d, "赵六")), "id", "" + Users.user(d, me).id());
		Users.signin(d, me);
		d.tap("通讯录");
		until("阿明");
		assertTrue(d.screen().contains("[textTitle] \"好友请求\"\n    | [contacts_list_item_message_num] \"1\""));
		StringBuilder rows = new StringBuilder();
		for (Object row : TabContactsActivity.getContactsListView((TabContactsActivity) d.shown()).mDataList) {
			rows.append(row instanceof friendListView ? ((friendListView) row).info.nice_name : row).append(' ');
		}
		// The data list starts with two fixed rows, then letter headers, each followed by its
		// contacts.
		assertEquals("friend business A 阿明 L 李四 W 王五 ", rows.toString());
		assertFalse(shows("王五"));
		View bar = d.find("side_bar");
		long t = SystemClock.uptimeMillis();
		// 王五 sits below the visible rows at first. Touching the side bar at 22.5/27 of its height,
		// halfway through the 23rd of 27 equal slots, scrolls the list until it shows.
		bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, bar.getHeight() * 22.5f / 27, 0));
		d.settle();
		assertTrue(shows("王五"));
		bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, bar.getHeight() * 22.5f / 27, 0));
		// This search uses the 搜索 button, and 取消 brings the whole list back.
		d.type("edit_text_header_contact_search", "李");
		d.tap("搜索");
		until("李四");
		assertFalse(shows("王五"));
		d.type("edit_text_header_contact_search", "没有这个人");
		until("暂无数据");
		d.tap("取消");
		until("阿明");
		d.tap("阿明");
		assertEquals(UserViewActivity.class, d.current().getClass());
	}

	@Test
	public void aBusinessSeesItsFollowersAndANewUserNoFriends() throws Exception {
		String person = Users.account(d, "关注者");
		// The business account signs up by email, type 1, using the code the server stored for
		// that email in codes. The other user then follows it.
		String shop = "shop" + Users.newPhone() + "@example.com";
		Users.call(d, "auth/get_code", "name", shop, "area", "1", "type", "0");
		Users.call(d, "auth/user_signup", "type", "1", "email", shop, "phone", "", "code",
				d.server.db.first("codes", "name", shop).str("code"), "password", Users.PASSWORD, "againpwd", Users.PASSWORD,
				"nice_name", "花店", "country", "1", "first", "H");
		Users.call(d, "friend/businessAdd", "token", Users.token(d, person), "id", "" + Users.user(d, shop).id());
		Users.signin(d, shop);
		d.tap("关注");
		until("关注者");
		assertEquals("关注", d.text("tab_case_title"));
		Users.signout(d);
		Users.signin(d, Users.account(d, "新来的"));
		d.tap("通讯录");
		until("商家");
		assertTrue(shows("好友请求"));
		// A new user with no friends still sees the two fixed rows, 好友请求 and 商家, and nothing else.
		assertEquals(2, TabContactsActivity.getContactsListView((TabContactsActivity) d.shown()).mDataList.size());
	}

	@Test
	public void meTabShowsTheCardAndOpensItsEntries() throws Exception {
		Users.signin(d, Users.account(d, "卡片主人"));
		d.tap("我");
		until("卡片主人");
		// A new account's card reads 0% in tab_my_phone. The two entries open the released-case
		// and joined-case screens.
		assertEquals("0%", d.text("tab_my_phone"));
		d.tap("tab_my_btn_release_case");
		assertEquals(ReleaseCaseActivity.class, d.current().getClass());
		d.back();
		d.tap("tab_my_btn_join_case");
		assertEquals(JoinCaseActivity.class, d.current().getClass());
	}
}
