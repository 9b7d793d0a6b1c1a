package com.selmerix.huying;

import static org.junit.Assert.assertEquals;

import com.selmerix.huying.msg.ChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Issue 11: messages and chat, run through the app between two users on one device. */
@RunWith(RobolectricTestRunner.class)
public class MsgTest {
	private Driver d;

	@Before
	public void setUp() {
		d = new Driver();
	}

	@Test
	public void textsGoToFriend() throws Exception {
		String a = Users.account(d, "甲"), b = Users.account(d, "乙");
		Users.friends(d, a, b);
		Users.signin(d, a);
		d.tap("通讯录");
		d.tap("乙");
		d.tap("btnSend");
		assertEquals(ChatActivity.class, d.current().getClass());
		d.type("et_sendmessage", "你好");
		d.tap("btn_send");
		d.type("et_sendmessage", "明天见");
		d.tap("btn_send");
		d.tap("btn_contract_add");
		d.tap("btn_take_picture");
		d.answer(new java.io.File("/tmp/msgd/photo.png"));
		System.out.println(d.screen());
		d.back();
		d.back();
		d.back();
		System.out.println("THREADS " + Thread.activeCount());
		Users.signout(d);
		System.out.println("THREADS " + Thread.activeCount());
		d.waitFor(Duration.ofSeconds(1));
		System.out.println("THREADS " + Thread.activeCount());
		Users.signin(d, b);
		d.tap("消息");
		d.waitFor(Duration.ofSeconds(1));
		System.out.println(d.screen());
	}
}
