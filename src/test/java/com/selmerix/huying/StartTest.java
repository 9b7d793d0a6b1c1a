/*
 * Checks what the app shows at launch. On a first run the guide opens, and its buttons lead to
 * signin or signup. The back key follows each screen's own handling. A later run opens
 * MainActivity with four tabs. Each test builds its own Driver and launches from the launcher, and
 * restart launches again; that is how the cleared first-run flag and the stored user type take
 * effect.
 */
package com.selmerix.huying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.TabHost;
import android.widget.TextView;

import com.mslibs.widget.PagerIndicator;
import com.selmerix.huying.tab.TabCaseActivity;
import com.selmerix.huying.tab.TabContactsActivity;
import com.selmerix.huying.tab.TabMsgActivity;
import com.selmerix.huying.tab.TabMyActivity;
import com.selmerix.huying.user.SigninActivity;
import com.selmerix.huying.user.SignupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The start: the guide on a first run, MainActivity's four tabs on the next. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void firstRunShowsTheGuideAndItsTwoWaysIn() {
		Driver d = new Driver();
		LoadingActivity a = (LoadingActivity) d.launch();
		ViewPager pager = (ViewPager) d.find("loadingPager");
		// The guide has four pages, and the indicator's private mCount, read by reflection,
		// matches them.
		assertEquals(4, pager.getAdapter().getCount());
		PagerIndicator dots = a.pagerIndicator;
		assertEquals(4, (int) ReflectionHelpers.getField(dots, "mCount"));
		pager.setCurrentItem(2);
		d.settle();
		// The indicator follows the pager to page 2 only after settle.
		assertEquals(2, (int) ReflectionHelpers.getField(dots, "mIndex"));
		// mainButtonLoading leads to signin.
		d.tap("mainButtonLoading");
		assertEquals(SigninActivity.class, d.current().getClass());

		// false removes the first-run flag: the guide shows again
		MainApplication.getInstance().setPreference("local.firstrun", false);
		d.restart();
		d.tap("mainButtonSkip");
		assertEquals(SignupActivity.class, d.current().getClass());
	}

	@Test
	public void backKeyRunsTheScreensOwnHandling() {
		Driver d = new Driver();
		d.launch();
		d.tap("mainButtonSkip");
		// SignupActivity.onKeyDown: back opens the main screen
		d.back();
		assertEquals(MainActivity.class, d.current().getClass());
		// a tab's back key ends in onBackPressed: the app closes
		d.back();
		// A null current activity means no screen is left open.
		assertNull(d.current());
	}

	@Test
	public void nextRunOpensTheFourTabs() {
		Driver d = new Driver();
		d.launch();
		// a business user sees 关注 where others see 通讯录
		d.current().getSharedPreferences("user", Context.MODE_PRIVATE).edit().putInt("type", 1).commit();
		d.restart();
		MainActivity main = (MainActivity) d.current();
		TabHost tabs = MainActivity.tabHostOf(main);
		assertEquals(4, tabs.getTabWidget().getTabCount());
		String[] labels = { "事件", "消息", "关注", "我" };
		Class<?>[] screens = { TabCaseActivity.class, TabMsgActivity.class, TabContactsActivity.class, TabMyActivity.class };
		for (int i = 0; i < 4; i++) {
			// For each tab, the test checks its label and, once the tab is selected and settled,
			// the class of the activity it hosts.
			assertEquals(labels[i], ((TextView) tabs.getTabWidget().getChildTabViewAt(i).findViewById(R.id.tab_bottom_tv)).getText());
			tabs.setCurrentTab(i);
			d.settle();
			assertEquals(screens[i], main.getLocalActivityManager().getCurrentActivity().getClass());
		}
	}
}
