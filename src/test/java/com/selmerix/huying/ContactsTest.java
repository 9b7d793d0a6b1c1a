/*
 * Drives friend and business contacts through the contacts tab and its list screens, each test
 * with a fresh Driver and fresh, distinct names. Setup that is not under test goes straight to the
 * server's API through Users: accounts, requests, friendships and follows. Each UI step is then
 * checked on the server through Db and FriendModule as well as on screen. Lists load
 * asynchronously, so the helpers poll or wait on the looper before reading rows.
 */
package com.selmerix.huying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.selmerix.huying.contacts.AddBusinessActivity;
import com.selmerix.huying.contacts.AddFriendActivity;
import com.selmerix.huying.contacts.AddFriendRequestListActivity;
import com.selmerix.huying.contacts.BusinessInfoModifyActivity;
import com.selmerix.huying.contacts.BusinessListActivity;
import com.selmerix.huying.contacts.BusinessViewActivity;
import com.selmerix.huying.tab.TabContactsActivity;
import com.selmerix.huying.user.UserViewActivity;
import com.selmerix.huying.user.addfriendView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.Db;
import stubserver.FriendModule;

/**
 * Friends (search, request, accept, deny, empty, delete) and businesses (follow,
 * unfollow, the business's own profile), run through the contacts screens against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
	/**
	 * Shared by every test in the class, so two names made in the same millisecond still differ.
	 */
	private static int names;
	private Driver d;

	@Before
	public void setUp() {
		d = new Driver();
	}

	/** A name no test has used yet, so a search finds only this user. */
	private static synchronized String newName(String base) {
		// With base "Ann", a clock ending in 12345 and a counter of 0, this gives "Ann123450", and
		// the next call gives "Ann123451".
		return base + System.currentTimeMillis() % 100000 + names++;
	}

	/** A business (type 1) signed up by phone; returns the phone. */
	private String business(String name) throws Exception {
		String phone = Users.newPhone();
		Users.call(d, "auth/get_code", "name", phone, "area", "1", "type", "0");
		// Type "1" makes the account a business; the other fields follow the person sign-up.
		JsonObject r = Users.call(d, "auth/user_signup", "type", "1", "email", "", "phone", phone,
				"code", d.server.db.first("codes", "name", phone).str("code"), "password", Users.PASSWORD,
				"againpwd", Users.PASSWORD, "nice_name", name, "country", "1", "first", "S");
		assertEquals(1, r.get("success").getAsInt());
		return phone;
	}

	private int id(String phone) {
		return Users.user(d, phone).id();
	}

	/** Waits (up to 5 s) until a view with that id name or text shows, as the lists load. */
	private void waitShows(String idOrText) {
		// Polls at most 25 times at 200 ms of looper time each. It returns quietly if the view
		// never shows, so the caller's next assertion reports the failure.
		for (int i = 0; i < 25 && (d.find(idOrText) == null || !d.find(idOrText).isShown()); i++) {
			d.waitFor(Duration.ofMillis(200));
		}
	}

	/** The business's own profile form, loaded (its phone shows). */
	private void profileForm(String phone) {
		d.tap("我");
		d.tap("tab_my_setting");
		d.tap("user_setting_account_info_layout");
		assertEquals(BusinessInfoModifyActivity.class, d.current().getClass());
		// The phone appears in descriptionEdit only once the profile has come back from the
		// server.
		for (int i = 0; i < 25 && !phone.equals(d.text("descriptionEdit")); i++) {
			d.waitFor(Duration.ofMillis(200));
		}
	}

	private boolean shows(String text) {
		// Unlike sign-in's check, this needs a shown view with that exact text or id name, and
		// ignores toasts.
		return d.find(text) != null && d.find(text).isShown();
	}

	/** The contacts tab, its list loaded. */
	private void contactsTab(String tab) {
		d.tap(tab);
		// shown() is used because the tab's own activity sits inside a TabActivity, which is what
		// current() returns.
		assertEquals(TabContactsActivity.class, d.shown().getClass());
		// The 商家 row shows once the tab's list has loaded.
		waitShows("商家");
	}

	/** From the contacts tab: 商家 (the businesses followed), loaded. */
	private void businessList() {
		d.tap("商家");
		assertEquals(BusinessListActivity.class, d.current().getClass());
		// A fixed half second for the list to load, with no polling.
		d.waitFor(Duration.ofMillis(500));
	}

	/** From the contacts tab: 好友请求, loaded. */
	private void requests() {
		d.tap("好友请求");
		assertEquals(AddFriendRequestListActivity.class, d.current().getClass());
		d.waitFor(Duration.ofMillis(500));
	}

	private void request(String from, String to) throws Exception {
		// Sent through the API: the sender's token plus the receiver's numeric id.
		Users.call(d, "friend/friendAdd", "token", Users.token(d, from), "id", "" + id(to), "content", "你好");
	}

	@Test
	public void searchAddAcceptAndSurviveRestart() throws Exception {
		String aName = newName("Ann");
		String a = Users.account(d, aName);
		String bName = newName("Ben");
		String b = Users.account(d, bName);
		Users.signin(d, b);
		contactsTab("通讯录");
		d.tap("test_contacts_header_layout");
		assertEquals(AddFriendActivity.class, d.current().getClass());
		// The search is by phone, and the result row is then found by the user's name.
		d.type("search_input", a);
		waitShows(aName);
		d.tap(aName);
		assertEquals(UserViewActivity.class, d.current().getClass());
		d.tap("加为好友");
		assertEquals(addfriendView.class, d.current().getClass());
		d.type("editcontent", "我是" + bName);
		d.tap("发送");
		assertEquals("发送成功！", d.latestToast());
		// After sending, the form closes back to the user's profile.
		assertEquals(UserViewActivity.class, d.current().getClass());

		// Two backs return from the profile and the search screen to the contacts tab.
		d.back();
		d.back();
		Users.signout(d);
		Users.signin(d, a);
		contactsTab("通讯录");
		// The badge counts pending requests, one here.
		assertEquals("1", d.text("contacts_list_item_message_num"));
		requests();
		assertEquals("我是" + bName, d.text("addfriendlistviewitemext"));
		d.tap("添加");
		assertEquals("已添加为好友", d.latestToast());
		// Accepting creates the friendship on the server as well as in the list.
		assertTrue(FriendModule.isFriend(d.server.db, id(a), id(b)));
		waitShows(bName);
		assertEquals(TabContactsActivity.class, d.shown().getClass());

		// restart destroys every activity, so the friend list must load again from the server.
		d.restart();
		contactsTab("通讯录");
		waitShows(bName);
		assertTrue(shows(bName));
		// only the one open contacts tab listens for new friends
		assertEquals(1, shadowOf(RuntimeEnvironment.getApplication())
				.getReceiversForIntent(new Intent("com.selmerix.push.newfriend")).size());
	}

	@Test
	public void denyAndEmptyRequests() throws Exception {
		String a = Users.account(d, newName("Amy"));
		String bName = newName("Bea");
		String b = Users.account(d, bName);
		String cName = newName("Cal");
		String c = Users.account(d, cName);
		request(b, a);
		request(c, a);
		Users.signin(d, a);
		contactsTab("通讯录");
		// Two pending requests show as "2".
		assertEquals("2", d.text("contacts_list_item_message_num"));
		requests();
		// The test expects the first shown 忽略 to belong to Cal's request.
		d.tap("忽略");
		assertEquals("已忽略该好友请求", d.latestToast());
		assertFalse(FriendModule.isFriend(d.server.db, id(a), id(c)));
		// Ignoring deletes the request row on the server rather than only hiding it.
		assertTrue(d.server.db.where("friend_requests", r -> r.num("to_id") == id(a) && r.num("from_id") == id(c)).isEmpty());

		// Reopening shows only Bea's request.
		requests();
		assertTrue(shows(bName));
		assertFalse(shows(cName));
		// Clearing removes every request to a and accepts none.
		d.tap("清空");
		assertEquals("好友请求已清空", d.latestToast());
		d.waitFor(Duration.ofMillis(500));
		assertTrue(shows("暂无数据"));
		assertTrue(d.server.db.where("friend_requests", r -> r.num("to_id") == id(a)).isEmpty());
		assertFalse(FriendModule.isFriend(d.server.db, id(a), id(b)));
	}

	@Test
	public void deleteFriend() throws Exception {
		String a = Users.account(d, newName("Ada"));
		String bName = newName("Bo");
		String b = Users.account(d, bName);
		// The friendship is made directly, so only deletion goes through the UI.
		Users.friends(d, b, a);
		Users.signin(d, a);
		contactsTab("通讯录");
		waitShows(bName);
		d.tap(bName);
		assertEquals(UserViewActivity.class, d.current().getClass());
		d.tap("删除好友");
		// Deleting asks for confirmation first.
		assertTrue(shows("是否删除好友？"));
		d.tap("确定");
		assertEquals("删除好友成功", d.latestToast());
		assertFalse(FriendModule.isFriend(d.server.db, id(a), id(b)));
		// After deletion the profile closes back to the tab, and the list reloads without Bo.
		assertEquals(TabContactsActivity.class, d.shown().getClass());
		d.waitFor(Duration.ofMillis(500));
		assertFalse(shows(bName));
	}

	@Test
	public void followAndUnfollowBusiness() throws Exception {
		String a = Users.account(d, newName("Abe"));
		String shop = newName("Shop");
		String s = business(shop);
		Users.signin(d, a);
		contactsTab("通讯录");
		businessList();
		d.tap("title_bar_add");
		assertEquals(AddBusinessActivity.class, d.current().getClass());
		d.type("search_input", shop);
		waitShows(shop);
		d.tap(shop);
		assertEquals(BusinessViewActivity.class, d.current().getClass());
		// Gives the profile time to load its follow state before tapping.
		d.waitFor(Duration.ofMillis(300));
		d.tap("关注");
		assertEquals("关注成功", d.latestToast());
		assertTrue(FriendModule.follows(d.server.db, id(a), id(s)));
		assertTrue(shows("取消关注"));

		d.back();
		// Two backs return from the business profile and the search screen to the list.
		d.back();
		assertEquals(BusinessListActivity.class, d.current().getClass());
		waitShows(shop);
		d.tap(shop);
		d.waitFor(Duration.ofMillis(300));
		d.tap("取消关注");
		assertEquals("已取消关注", d.latestToast());
		assertFalse(FriendModule.follows(d.server.db, id(a), id(s)));
		// Unfollowing closes the profile back to the list, which then drops the shop.
		assertEquals(BusinessListActivity.class, d.current().getClass());
		d.waitFor(Duration.ofMillis(500));
		assertFalse(shows(shop));
	}

	/** A business sees its followers in its own contacts tab, 关注. */
	@Test
	public void businessSeesFollowers() throws Exception {
		String aName = newName("Ari");
		String a = Users.account(d, aName);
		String s = business(newName("Mart"));
		// The follow is made through the API, so the business's side is all that is tested.
		Users.call(d, "friend/businessAdd", "token", Users.token(d, a), "id", "" + id(s));
		Users.signin(d, s);
		contactsTab("关注");
		// A business account's contacts tab is titled 关注 instead of 通讯录.
		assertEquals("关注", d.text("tab_case_title"));
		waitShows(aName);
		assertTrue(shows(aName));
	}

	@Test
	public void editBusinessProfile() throws Exception {
		String s = business(newName("Deli"));
		Users.signin(d, s);
		profileForm(s);
		d.type("webEdit", "手工面馆");
		d.type("faxEdit", "010-12345678");
		d.tap("添加关键字");
		d.type("edit_dialog_phone", "面条");
		d.tap("确定");
		// The keyword field shows each keyword followed by a comma, but it is saved on the server
		// without the comma.
		assertEquals("面条,", d.text("locationText"));
		d.tap("保存");
		assertTrue(shows("是否保存商家信息"));
		d.tap("确定");
		assertEquals("个人信息修改成功", d.latestToast());
		Db.Row u = Users.user(d, s);
		assertEquals("手工面馆", u.str("intro"));
		assertEquals("010-12345678", u.str("telephone"));
		assertEquals("面条", u.str("keyword"));
		// a person finds the business by its new keyword
		String a = Users.account(d, newName("Ivy"));
		JsonObject r = Users.call(d, "friend/businessSearch", "token", Users.token(d, a), "keyword", "面条");
		// A search by the new keyword returns the business.
		assertTrue(r.toString().contains(u.str("nice_name")));
	}

	/** A new phone for the business needs the code sent to it; the form's checks come first. */
	@Test
	public void businessPhoneChangeNeedsCode() throws Exception {
		String s = business(newName("Bake"));
		Users.signin(d, s);
		profileForm(s);
		// An empty name is checked before anything else.
		d.type("contactNameEdit", "");
		d.tap("保存");
		assertEquals("用户昵称不能为空", d.latestToast());
		d.type("contactNameEdit", "面包房");
		d.tap("typeBtn");
		d.tap("确定");
		// After typeBtn and its dialog's 确定, the code button shows.
		assertTrue(shows("获取验证码"));
		d.tap("保存");
		assertEquals("用户电话不能为空", d.latestToast());
		// Seven digits fall outside the 10 to 11 digits the form accepts.
		d.type("descriptionEdit", "1390000");
		d.tap("获取验证码");
		assertEquals("手机号码不正确(10-11位)！请重新输入", d.latestToast());
		String phone = Users.newPhone();
		d.type("descriptionEdit", phone);
		d.tap("获取验证码");
		String code = d.server.db.first("codes", "name", phone).str("code");
		// Picks a code guaranteed to differ from the one the server sent.
		d.type("remarkEdit", "000000".equals(code) ? "111111" : "000000");
		d.tap("保存");
		d.tap("确定");
		assertEquals("验证码错误", d.latestToast());
		assertEquals(BusinessInfoModifyActivity.class, d.current().getClass());
		// With a wrong code, no user has the new phone yet.
		assertNull(Users.user(d, phone));
		d.type("remarkEdit", code);
		d.tap("保存");
		d.tap("确定");
		assertEquals("个人信息修改成功", d.latestToast());
		// Only with the right code does the account move to the new phone, with the new name saved
		// too.
		assertNotNull(Users.user(d, phone));
		assertEquals("面包房", Users.user(d, phone).str("nice_name"));
	}

	/** An empty search gets the code's warning on each search screen, and asks nothing. */
	@Test
	public void emptySearchesWarn() throws Exception {
		Users.signin(d, Users.account(d, newName("Eve")));
		contactsTab("通讯录");
		d.tap("test_contacts_header_layout");
		d.tap("searchBtn");
		// An empty search is refused on the device, with a toast.
		assertEquals("搜索不能空", d.latestToast());
		d.back();
		businessList();
		d.tap("confirm_search");
		// The business list's own search box has a different warning from the add screens.
		assertEquals("请输入搜索关键字", d.latestToast());
		d.tap("title_bar_add");
		d.tap("searchBtn");
		assertEquals("搜索不能空", d.latestToast());
	}
}
