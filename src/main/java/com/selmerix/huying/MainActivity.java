package com.selmerix.huying;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;

import com.baidu.android.pushservice.PushManager;
import com.easemob.chat.EMChatManager;
import com.selmerix.huying.event.EventViewActivity;
import com.selmerix.huying.tab.TabCaseActivity;
import com.selmerix.huying.tab.TabContactsActivity;
import com.selmerix.huying.tab.TabMsgActivity;
import com.selmerix.huying.tab.TabMyActivity;
import com.selmerix.huying.utils.PushUtils;
import com.selmerix.huying.utils.TableOperate;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.util.Timer;

import unnamed.ExitDialogClickListener;
import unnamed.LocationUpdateListener;
import unnamed.MainCallBack;
import unnamed.MainImageTagReceiver;
import unnamed.MainMessageHandler;
import unnamed.MessageTimerTask;
import unnamed.PushEventReceiver;
import unnamed.UnreadMessageReceiver;

/**
 * Main Class，IndexActivity
 */
public class MainActivity extends TabActivity implements TabHost.OnTabChangeListener {
	private final String activityName = "MainActivity";
	private TabHost tabHost;

	public MediaPlayer mediaPlayer;
	public SharedPreferences userPrefs;
	public SharedPreferences requireReleasePrefs;//发布待审核信息状态记录

	int tabIndex = 1;
	String tabTitle = "通讯录";

	public Activity mActivity;
	private MainApplication app;
	private MainApplication appCopy;

	private UnreadMessageReceiver messageReceiver;
	private BroadcastReceiver imageTagReceiver;
	private Timer timer;
	/**
	 * Static accessors let the listener and receiver classes reach private fields of this
	 * activity.
	 */
	public static TabHost tabHostOf(MainActivity acvtivity) {
		return acvtivity.tabHost;
	}

	public static MainApplication appOf(MainActivity acvtivity) {
		return acvtivity.app;
	}
	public static MainApplication appCopyOf(MainActivity acvtivity) {
		return acvtivity.appCopy;
	}

	public static ImageView badgeOf(MainActivity acvtivity) {
		return acvtivity.contactBadge;
	}
	public static ImageView unreadBadgeOf(MainActivity acvtivity) {
		return acvtivity.unreadBadge;
	}
	public static Handler handlerOf(MainActivity acvtivity) {
		return acvtivity.handler;
	}
	public static void requestLocationFor(MainActivity acvtivity) {
		acvtivity.appCopy.requestLocation(new LocationUpdateListener(acvtivity));
	}

	private ImageView unreadBadge;
	private ImageView contactBadge;
	private ImageView myBadge;
	private int tabType; 
	private Handler handler = new MainMessageHandler(this);
	CallBack callback = new MainCallBack(this);

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.index_layout);
		mActivity = this;
		// tabHost is only assigned below, so a non-null value means onCreate already ran on this
		// instance.
		if (tabHost != null) {
			throw new IllegalStateException("Trying to intialize already initializd TabHost");
		}
		tabHost = getTabHost();
		app = (MainApplication) this.getApplication();
		userPrefs = getSharedPreferences("user", Context.MODE_PRIVATE);
		requireReleasePrefs = getSharedPreferences("RequireReleaseActivity", Context.MODE_PRIVATE);
		int userType = userPrefs.getInt("type", 0);
		// User type 1 gets a different contacts tab title. This must be set before addTab, which
		// reads tabTitle.
		if (userType == 1) {
			tabTitle = "关注";
		}
		appCopy = (MainApplication) getApplication();

		// ----------------推送相关start-----------------------------
		IntentFilter filter = new IntentFilter();
		filter.addAction("action.finish");
		filter.addAction("com.selmerix.push.binded");
		filter.addAction("com.selmerix.push.bind");
		filter.addAction("com.selmerix.push.unbind");
		filter.addAction("com.selmerix.push.data");
		registerReceiver(mEvtReceiver, filter);


		Intent case_intent = new Intent(this, TabCaseActivity.class);
		// Coordinates are stored as strings. "-1" is passed when no position has been saved. The
		// key names must match the ones used when the position was stored.
		case_intent.putExtra("x", MsStringUtils.str2double(userPrefs.getString("LatitudeX", "-1")));
		case_intent.putExtra("y", MsStringUtils.str2double(userPrefs.getString("LontitudeY", "-1")));
		// Tab tags "home", "store", "client" and "my" are what setTabByTag and selectTabHost
		// select by. Renaming a tag breaks that selection.
		TableOperate.addTab(tabHost, "事件", R.drawable.tab_event,
				"home", case_intent);
		
		Intent message_intent = new Intent(this, TabMsgActivity.class);
		TableOperate.addTab(tabHost, "消息",
				R.drawable.tab_message, "store", message_intent);
		
		Intent contact_intent = new Intent(this, TabContactsActivity.class);
		TableOperate.addTab(tabHost, this.tabTitle,
				R.drawable.tab_contact, "client", contact_intent);
		
		Intent my_intent = new Intent(this, TabMyActivity.class);
		TableOperate.addTab(tabHost, "我", R.drawable.tab_personal, "my",
				my_intent);

		// Build.VERSION.SDK is a string and is parsed here. Below level 4 the tab content padding
		// is removed.
		if (new Integer(Build.VERSION.SDK).intValue() < 4) {
			FrameLayout container = (FrameLayout) findViewById(android.R.id.tabcontent);
			container.setPadding(0, 0, 0, 0);
		}


		unreadBadge = (ImageView) findViewById(R.id.message_unread_indicator);
		contactBadge = (ImageView) findViewById(R.id.contact_badge_indicator);
		myBadge = (ImageView) findViewById(R.id.my_badge_indicator);

		messageReceiver = new UnreadMessageReceiver(this);
		IntentFilter messageFilter = new IntentFilter(
				EMChatManager.getInstance().getNewMessageBroadcastAction());
		// Priority 3 orders this receiver ahead of lower-priority receivers of the same
		// new-message broadcast.
		messageFilter.setPriority(3);
		registerReceiver(messageReceiver, messageFilter);
		// Shows the unread badge at start only if unread messages already exist.
		if (EMChatManager.getInstance().getUnreadMsgsCount() > 0) {
			unreadBadge.setVisibility(View.VISIBLE);
		}

		startPush();

		imageTagReceiver = new MainImageTagReceiver(this);
		IntentFilter imageTagFilter = new IntentFilter();
		imageTagFilter.addAction("to.mainImageTag");
		registerReceiver(imageTagReceiver, imageTagFilter);
		
		//开启定时刷新消息
		timer = new Timer();
		// 10*60*1000 = 600000 ms. The first refresh runs after 10 minutes, then every 10 minutes.
		timer.schedule(new MessageTimerTask(this), 10*60*1000,10*60*1000);
		
		Intent intent = getIntent();
		// -1 when absent. setTabByTag ignores it, so the first tab stays selected.
		tabType = intent.getIntExtra("type", -1);
		setTabByTag(tabType);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-reads the user type on each resume, since it can change while this activity is in the
		// background.
		userPrefs = getSharedPreferences("user", Context.MODE_PRIVATE);
		int userType = userPrefs.getInt("type", 0);
		if (userType == 1) {
			tabTitle = "关注";
		} else {
			tabTitle = "通讯录";
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Undoes the three registerReceiver calls made in onCreate.
		unregisterReceiver(mEvtReceiver);
		unregisterReceiver(messageReceiver);
		unregisterReceiver(imageTagReceiver);
	}
	public void selectTabHost(String tag) {
		tabHost.setCurrentTabByTag(tag);
	}

	@Override
	public void onTabChanged(String tag) {
	}

	public void toEvent() {
		Intent intent = new Intent();
		intent.setClass(mActivity, EventViewActivity.class);
		mActivity.startActivity(intent);
	}

	public void showAlert(String title) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
		builder.setTitle(title);
		builder.setPositiveButton("确定", new ExitDialogClickListener(this));
		builder.show();
	}

	// --------------------------百度推送start------------------------------
	public static void refreshPush(MainActivity acvtivity) {	
		acvtivity.startPush();
	}

	private void startPush() {
		// Push starts only when a login token is stored. refreshPush lets callers retry after
		// login.
		if(appCopy.isLogged()) PushManager.startWork(getApplicationContext(), 0, PushUtils.getMetaValue(this, "api_key"));
	}
	public static void stopPush(MainActivity acvtivity) {	
		PushManager.stopWork(acvtivity.getApplicationContext());
	}
	/**
	 * 推送通知接收返回
	 */
	public BroadcastReceiver mEvtReceiver = new PushEventReceiver(this);

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Default here is 0, not -1. Both values match no case in setTabByTag, so the current tab
		// is kept.
		int type = intent.getIntExtra("type", 0);
		if(type != -1)setTabByTag(type);
	}
	//-----------------------百度推送 end-----------------------------

	/**
	 * 根据type选择tab
	 * @param type
	 */
	public void setTabByTag(int type) {
		// Types 15 and 1 open the "client" tab, 2 opens "store". Any other value leaves the tab
		// unchanged.
		if (type == 15 || type == 1) {
        	tabHost.setCurrentTabByTag("client");
        } else if (type == 2 ) {
        	tabHost.setCurrentTabByTag("store");
        }
	}
}
