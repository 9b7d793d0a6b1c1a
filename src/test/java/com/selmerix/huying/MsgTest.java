/*
 * Drives the app through Driver against the stub server, with accounts 甲 and 乙 made before each
 * test, and checks each chat step both on screen and in the server's tables (chat_messages,
 * chat_acks, friend_requests, messages). Helpers build chat-service parameter lists from a user's
 * id and stored chat password, open a chat through the contacts tab, send typed text, and count
 * list rows or the messages waiting on the server. Both users share one device, so a test switches
 * users with signout and signin, or with signinAs.
 */
package com.selmerix.huying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.EMMessage;
import com.selmerix.huying.msg.ChatActivity;
import com.selmerix.huying.msg.SystemviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import stubserver.Db;
import stubserver.MessageModule;

/**
 * Messages and chat between two users on one device (A signs in, sends, signs out; B signs
 * in and reads), group chat, system messages; the friend check, an empty text and a failed message.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgTest {
	/**
	 * Created anew before each test; every helper reads the app and the stub server's data
	 * (d.server.db) through it.
	 */
	private Driver d;
	/**
	 * Account strings returned by Users.account, passed wherever a helper takes a phone.
	 */
	private String a, b;

	@Before
	public void setUp() throws Exception {
		d = new Driver();
		// 甲 and 乙 are the display names the tests later tap and look for on screen.
		a = Users.account(d, "甲");
		b = Users.account(d, "乙");
	}

	private String id(String phone) {
		// The id as text, the form the chat tables store in recipient and username.
		return String.valueOf(Users.user(d, phone).id());
	}

	/** The user's chat account, as username and password parameters. */
	private String[] chatAccount(String phone) {
		// Reads the password from the chat_users row whose username is the user's id, giving four
		// entries: two key–value pairs.
		return new String[] { "username", id(phone), "password", d.server.db.first("chat_users", "username", id(phone)).str("password") };
	}

	private String[] with(String[] account, String... more) {
		// Joins the arrays with the account pairs first, e.g. 4 account entries plus 4 more give
		// 8.
		String[] out = new String[account.length + more.length];
		System.arraycopy(account, 0, out, 0, account.length);
		System.arraycopy(more, 0, out, account.length, more.length);
		return out;
	}

	/** Contacts → the friend's profile → 发消息. */
	private void openChat(String name) {
		d.tap("通讯录");
		d.tap(name);
		d.tap("btnSend");
		// Makes sure btnSend on the profile really opened the chat before any typing.
		assertEquals(ChatActivity.class, d.current().getClass());
	}

	private void send(String text) {
		d.type("et_sendmessage", text);
		// The button only shows once the field holds text, as emptyTextHasNoSendButton checks, so
		// the type must come first.
		d.tap("btn_send");
	}

	/** A picture file to pick (the server keeps the bytes as sent). */
	private static File photo() throws IOException {
		File photo = File.createTempFile("photo", ".jpg");
		Files.write(photo.toPath(), new byte[] { 1, 2, 3, 4 });
		return photo;
	}

	private int rows() {
		// Reads the view with id list on the current screen, so callers must be on a chat screen.
		return ((ListView) d.find("list")).getCount();
	}

	/** The messages the server holds for the user whose text holds text. */
	private int waiting(String phone, String text) {
		// Matches by recipient id and substring; an empty text matches every message to that user,
		// as in waiting(b, "").
		return d.server.db.where("chat_messages", r -> id(phone).equals(r.str("recipient")) && r.str("msg").contains(text)).size();
	}

	/** A's event with its chat group (as the app makes them), B applied and confirmed, so in the group. */
	private String eventWithGroup(String title) throws Exception {
		// The group is made with A's chat account and no members; B joins only at the end, through
		// group_add.
		String group = Users.chat(d, "group_create", with(chatAccount(a), "name", "yihung", "members", ""))
				.getAsJsonObject("data").get("group_id").getAsString();
		// Dates in 2030 keep the event in the future; group_id ties the event to the chat group.
		String event = Users.call(d, "event/view_case_event_release", "token", Users.token(d, a), "title", title, "lat", "39.9087",
				"lng", "116.3975", "address", "北京", "number", "5", "starttime", "2030-01-01 10:00", "endtime", "2030-01-02 10:00",
				"description", "一起去", "group_id", group).getAsJsonObject("data").get("id").getAsString();
		// B applies and A agrees on the server before B is added to the group.
		Users.call(d, "event/view_case_event_apply_sub", "token", Users.token(d, b), "id", event, "description", "我要去");
		Users.call(d, "event/agreeEvent", "token", Users.token(d, a), "id", event, "u_id", id(b));
		Users.chat(d, "group_add", with(chatAccount(a), "group_id", group, "members", id(b)));
		return group;
	}

	@Test
	public void textsAndPhotoReachFriendWhoReadsAndAnswers() throws Exception {
		// Friends first, so openChat finds 乙 under contacts and the send is not met by the
		// verification tip.
		Users.friends(d, a, b);
		Users.signin(d, a);
		openChat("乙");
		send("你好");
		send("明天见");
		d.tap("btn_contract_add");
		d.tap("btn_take_picture");
		d.pick(photo());
		// Two texts and one picture give three rows here and three waiting for B (the empty text
		// matches all).
		assertEquals(3, rows());
		assertEquals(3, waiting(b, ""));
		d.back();
		d.back();
		d.back();
		Users.signout(d);

		Users.signin(d, b);
		assertTrue(d.find("message_unread_indicator").isShown());
		d.tap("消息");
		// The unread count covers all three messages.
		assertEquals("3", d.text("unread_msg"));
		// The conversation's preview shows 图片信息 because the last message was the photo.
		assertTrue(d.find("图片信息").isShown());
		d.tap("甲");
		assertEquals(3, rows());
		assertTrue(d.find("明天见").isShown());
		send("好的，明天见");
		assertEquals(1, waiting(a, "好的，明天见"));
		// reading the texts sends their read receipts to A
		assertEquals(2, d.server.db.where("chat_acks", r -> id(a).equals(r.str("recipient"))).size());
		// Leaving the chat clears the unread badge, and the preview now shows B's answer.
		d.back();
		assertFalse(d.find("unread_msg").isShown());
		assertTrue(d.find("好的，明天见").isShown());
	}

	@Test
	public void forwardedTextReachesTheChosenFriend() throws Exception {
		Users.friends(d, a, b);
		Users.signin(d, a);
		openChat("乙");
		send("转给你看看");
		// the chat with the friend opens to send a copy, as the contact picker of 转发 opens it
		EMMessage sent = (EMMessage) ((ListView) d.find("list")).getItemAtPosition(0);
		d.current().startActivity(new Intent(d.current(), ChatActivity.class).putExtra("userId", id(b)).putExtra("name", "乙")
				.putExtra("forward_msg_id", sent.getMsgId()));
		// Runs the started activity, so it is current before the checks.
		d.settle();
		assertEquals(ChatActivity.class, d.current().getClass());
		// The chat shows the original and the copy, and B has both waiting on the server.
		assertEquals(2, rows());
		assertEquals(2, waiting(b, "转给你看看"));
	}

	@Test
	public void galleryPictureAndHeldVoiceReachFriendWhoPlaysIt() throws Exception {
		Users.friends(d, a, b);
		Users.signin(d, a);
		openChat("乙");
		d.tap("btn_contract_add");
		d.tap("btn_picture");
		d.pick(photo());
		// Switches to voice mode; the Microphone shadow writes a recording as long as the
		// three-second press.
		d.tap("语音");
		d.press("btn_press_to_speak", Duration.ofSeconds(3));
		assertEquals(2, rows());
		assertEquals(2, waiting(b, ""));
		Users.signinAs(d, b);
		d.tap("消息");
		d.tap("甲");
		assertEquals(2, rows());
		assertTrue(d.find("iv_sendPicture").isShown());
		// The three-second press shows as 3".
		assertEquals("3\"", d.text("tv_length"));
		assertTrue(d.find("iv_unread_voice").isShown());
		d.tap("iv_voice");
		// Playing the voice clears its unread dot.
		assertFalse(d.find("iv_unread_voice").isShown());
	}

	@Test
	public void markupTextShowsStyled() throws Exception {
		Users.friends(d, a, b);
		Users.signin(d, a);
		openChat("乙");
		// An HTML font tag and the emoji code [ee_1]: the bubble must render the tag as one red
		// span and the code as one image span, while the code's characters stay in the text.
		send("亲，我提交了活动<font color=\"#FF0000\">(爬山)</font>报名了哦！[ee_1]");
		Spanned s = (Spanned) ((TextView) d.find("tv_chatcontent")).getText();
		assertEquals("亲，我提交了活动(爬山)报名了哦！[ee_1]", s.toString());
		ForegroundColorSpan[] red = s.getSpans(0, s.length(), ForegroundColorSpan.class);
		assertEquals(1, red.length);
		// 0xFFFF0000 is #FF0000 with full alpha.
		assertEquals(0xFFFF0000, red[0].getForegroundColor());
		assertEquals("(爬山)", s.subSequence(s.getSpanStart(red[0]), s.getSpanEnd(red[0])).toString());
		assertEquals(1, s.getSpans(0, s.length(), ImageSpan.class).length);
	}

	@Test
	public void groupMessageReachesMembersAndAFailedAnswerIsResent() throws Exception {
		// Ties the event title to A's account, so the title tapped later belongs to this test's
		// event.
		String title = "爬山" + a.substring(5);
		String group = eventWithGroup(title);
		Users.signin(d, a);
		// Events tab, the event, its record section, then its chat room.
		d.tap("tab_case_btn_event");
		d.tap(title);
		d.tap("llayoutRecord");
		d.tap("event_detail_item_chat_room");
		send("大家好");
		assertEquals(1, waiting(b, "大家好"));
		d.back();
		d.back();
		d.back();
		Users.signout(d);

		Users.signin(d, b);
		d.tap("消息");
		// One unread group message, listed as 讨论组对话 followed by its text.
		assertEquals("1", d.text("unread_msg"));
		d.tap("讨论组对话：大家好");
		// The sender shown in the group chat is 甲.
		assertEquals("甲", d.text("tv_userid"));
		// out of the group, B's answer fails; back in, the tapped failed mark sends it again
		Users.chat(d, "group_exit", with(chatAccount(b), "group_id", group));
		send("我也去");
		// Sent while out of the group: the failed mark shows, a toast explains, and nothing
		// reaches A.
		assertTrue(d.find("msg_status").isShown());
		assertEquals("发送失败，请检查网络连接", d.latestToast());
		assertEquals(0, waiting(a, "我也去"));
		Users.chat(d, "group_add", with(chatAccount(a), "group_id", group, "members", id(b)));
		// With B back in the group, one tap on the mark delivers the message once.
		d.tap("msg_status");
		assertFalse(d.find("msg_status").isShown());
		assertEquals(1, waiting(a, "我也去"));
	}

	@Test
	public void systemMessageIsListedOpenedAndDeleted() throws Exception {
		// after the welcome message, a newer one
		Users.call(d, "user/systemLists", "token", Users.token(d, a));
		// This row is checked gone from the messages table after deletion.
		Db.Row m = MessageModule.system(d.server.db, Users.user(d, a).id(), "新功能上线", "现在可以在活动里群聊了。");
		Users.signin(d, a);
		d.tap("消息");
		d.tap("系统消息");
		d.tap("新功能上线");
		assertEquals(SystemviewActivity.class, d.current().getClass());
		assertEquals("现在可以在活动里群聊了。", d.text("systemview_tv_content"));
		d.back();
		// A long press offers deletion, confirmed with 确定; the welcome message must stay listed.
		d.hold("新功能上线");
		d.tap("确定");
		assertNull(d.server.db.byId("messages", m.id()));
		assertNull(d.find("新功能上线"));
		assertTrue(d.find("欢迎加入互应").isShown());
	}

	@Test
	public void emptyTextHasNoSendButton() throws Exception {
		Users.friends(d, a, b);
		Users.signin(d, a);
		openChat("乙");
		assertFalse(d.find("btn_send").isShown());
		d.type("et_sendmessage", "在吗");
		assertTrue(d.find("btn_send").isShown());
		// Clearing the field hides the button again and leaves the keyboard-mode layout shown.
		d.type("et_sendmessage", "");
		assertFalse(d.find("btn_send").isShown());
		assertTrue(d.find("layout_keyboard_mode").isShown());
		// Nothing was sent: no rows and nothing waiting.
		assertEquals(0, rows());
		assertEquals(0, waiting(b, ""));
	}

	@Test
	public void textToNoLongerFriendAsksForVerification() throws Exception {
		Users.friends(d, a, b);
		Users.signin(d, a);
		openChat("乙");
		// B removes A on the server after A's chat is open, so only the send meets it.
		Users.call(d, "friend/delFriend", "token", Users.token(d, b), "u_id", id(a), "type", "2");
		send("在吗");
		// The send is held: the tip offers friend verification, the text stays in the field, and
		// nothing is listed or sent.
		assertTrue(d.text("tip_text").contains("发送好友验证"));
		assertEquals(0, rows());
		assertEquals("在吗", d.text("et_sendmessage"));
		assertEquals(0, waiting(b, ""));
		d.tap("tip_bar");
		d.type("verification_et", "我是甲");
		d.tap("确定");
		// The friend request from A carries the typed verification text as its content.
		assertEquals("我是甲", d.server.db.where("friend_requests", r -> r.num("from_id") == Users.user(d, a).id()).get(0).str("content"));
	}
}
