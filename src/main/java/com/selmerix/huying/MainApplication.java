/*
 * Process-wide application state. It starts AMap location and the Baidu map engine in every
 * process, and sets up the Easemob chat SDK, Umeng and ACRA only when the process name resolves.
 * It holds cached login name, password and contacts backed by default SharedPreferences and a DAO.
 * It runs location requests whose results come back through MyLocationListener into lastlocation
 * and the current callback.
 */
package com.selmerix.huying;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.baidu.frontia.FrontiaApplication;
import com.baidu.mapapi.BMapManager;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatOptions;
import com.selmerix.db.DbOpenHelper;
import com.selmerix.db.UserDao;
import com.selmerix.huying.type.User;
import com.selmerix.huying.utils.PreferenceUtils;
import com.selmerix.huying.utils.onReceiveLocationListener;
import com.mslibs.utils.Preferences;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Map;

import org.acra.ACRA;
import org.acra.annotation.ReportsCrashes;

import unnamed.ConnectionStateListener;
import unnamed.MessageNotifyTextProvider;
import unnamed.NotificationClickHandler;

/**
 * 自定义Application
 */
@ReportsCrashes(formKey = "", formUri = "http://bugs.example/bug.php")
public class MainApplication extends FrontiaApplication {
	private final String logTag = "MainApplication";
	private final boolean debug = Preferences.DEBUG;
	private boolean ready = true;
	public boolean m_bKeyRight = true;
	
	// 定位对象
	private LocationManagerProxy locationManager;

	// 百度Engine类
	public BMapManager mBMapManager = null;

	public final String PREF_USERNAME = "username";
	public static Context applicationContext;
	private static MainApplication instance = null;
	private String userName = null;
	private String password = null;
	/**
	 * Created with this instance so its results can write lastlocation and read locationCallback
	 * here.
	 */
	private AMapLocationListener  locationListener = new MainApplication$MyLocationListener(this);
	private SharedPreferences defaultPrefs;
	
	//地址接口对象
	onReceiveLocationListener locationCallback = null;
	//上次定位位置
	public AMapLocation lastlocation = null;
	
	//初始化缓存用户
	private Map<String, User> contacts;

	// ---------初始化方法start--------------
	public MainApplication() {

	}

	@Override
	public void onCreate() {
		super.onCreate();
		this.defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Set before the process check, so getInstance works in every process even when chat setup
		// is skipped.
		instance = this;
		// initialize the library
		initEngineManager(this);
		// getProcessName yields null when no running process has this pid or its package lookup
		// fails.
		String processAppName = getProcessName(android.os.Process.myPid());
		// 如果APP启用了远程的service，此application:onCreate会被调用2次
		// 为了防止环信SDK被初始化2次，加此判断会保证SDK被初始化1次
		// 默认的APP会在以包名为默认的process name下运行，如果查到的process name不是APP的process name就立即返回

		if (processAppName == null || processAppName.equals("")) {
			return;
		}
		// Static context used by getUserName, getPassword, setUserName, setPassword,
		// getContactList and logout; it stays null in a process that returned early above.
		applicationContext = this;

		// get easemob IM engine
		EMChat.getInstance().init(applicationContext);
		EMChat.getInstance().setDebugMode(true);// 在做打包混淆时，要关闭debug模式，避免消耗不必要的资源
		EMChat.getInstance().setAutoLogin(true);//自动登录属性

		// 获取到EMChatOptions进行设置
		EMChatOptions chatOptions = EMChatManager.getInstance().getChatOptions();
		// 设置接收到消息时，数据库将创建新会话
		chatOptions.setAcceptInvitationAlways(true);

		// 设置收到消息是否有新消息通知
		chatOptions.setNotificationEnable(PreferenceUtils.getInstance(applicationContext).getSettingMsgNotification());
		// 设置收到消息是否有声音提示
		chatOptions.setNoticeBySound(PreferenceUtils.getInstance(applicationContext).getSettingMsgSound());
		// 设置收到消息是否震动
		chatOptions.setNoticedByVibrate(PreferenceUtils.getInstance(applicationContext).getSettingMsgVibrate());
		// 设置语音消息播放是否设置为扬声器播放
		chatOptions.setUseSpeaker(PreferenceUtils.getInstance(applicationContext).getSettingMsgSpeaker());
		// 设置通知内容
		chatOptions.setNotifyText(new MessageNotifyTextProvider(this));
		// 设置点击通知的响应事件处理
		chatOptions.setOnNotificationClickListener(new NotificationClickHandler(this));
		EMChatManager.getInstance().addConnectionListener(new ConnectionStateListener(this));
		// 启用友盟错误收集
		MobclickAgent.onError(applicationContext);
		//添加ACRA收集bug
		ACRA.init(this);
	}
	
	

	@Override
	public void onTerminate() {
		super.onTerminate();
		//销毁定位
		locationManager.removeUpdates(locationListener);
		locationManager.destroy();
	}

	public static MainApplication getInstance() {
		return instance;
	}

	public void initEngineManager(Context context) {
		// 初始化高德定位
		locationManager = LocationManagerProxy.getInstance(this);
		
		locationManager.setGpsEnable(true);
		
		// 初始化百度地图引擎
		if (mBMapManager == null) {
			mBMapManager = new BMapManager(context);
		}
		// init is called on every call, even when the manager already exists.
		mBMapManager.init(new MainApplication$MyGeneralListener());
	}

	// ---------初始化方法end--------------

	// ---------其他方法start------------

	/**
	 * 获取内存中好友user list
	 * 
	 * @return
	 */
	public Map<String, User> getContactList() {
		// Loads from the database once per session and only when a user name is known; otherwise
		// returns the current cache, which may be null.
		if (getUserName() != null && contacts == null) {
			UserDao dao = new UserDao(applicationContext);
			// 获取本地好友user list到内存,方便以后获取好友list
			contacts = dao.getContactList();
		}
		return contacts;
	}

	/**
	 * 设置好友user list到内存中
	 * 
	 * @param contacts
	 */
	public void setContactList(Map<String, User> contacts) {
		this.contacts = contacts;
	}

	/**
	 * 获取password
	 * 
	 * @return
	 */
	public String getPassword() {
		if (password == null) {
			password = PreferenceManager.getDefaultSharedPreferences(applicationContext).getString("pwd", null);
		}
		return password;
	}

	/**
	 * 设置用户名
	 * 
	 * @param username
	 */
	public void setUserName(String username) {
		if (username != null) {
			// The in-memory name changes only if the commit succeeds; a null name is ignored.
			if (PreferenceManager.getDefaultSharedPreferences(applicationContext).edit().putString(PREF_USERNAME, username).commit()) {
				userName = username;
			}
		}
	}

	/**
	 * 设置密码
	 * 
	 * @param pwd
	 */
	public void setPassword(String pwd) {
		// logout passes null, which putString treats as removing the "pwd" key, so the cached
		// password also becomes null.
		if (PreferenceManager.getDefaultSharedPreferences(applicationContext).edit().putString("pwd", pwd).commit()) {
			password = pwd;
		}
	}

	/**
	 * 退出登录,清空数据
	 */
	public void logout() {
		// 先调用sdk logout，在清理app中自己的数据
		EMChatManager.getInstance().logout();
		// Chat SDK logout runs first, then the database is closed, then password and contacts are
		// cleared; the user name is kept.
		DbOpenHelper.getInstance(applicationContext).closeDB();
		setPassword(null);
		// Clearing the cache makes the next getContactList reload from the DAO.
		setContactList(null);
	}

	public SharedPreferences getPref() {
		return defaultPrefs;
	}

	public void setPreference(String key, String value) {
		// Null or empty values remove the key instead of storing an empty string.
		if (TextUtils.isEmpty(value))
			defaultPrefs.edit().remove(key).commit();
		else
			defaultPrefs.edit().putString(key, value).commit();
	}

	public void setPreference(String key, boolean value) {
		// False is stored by removing the key, which reads back as false through getBoolean with a
		// false default.
		if (!value) {
			defaultPrefs.edit().remove(key).commit();
		} else {
			defaultPrefs.edit().putBoolean(key, value).commit();
		}
	}

	// 读Preference
	public String getPreference(String prefName) {
		String pref = defaultPrefs.getString(prefName, null);
		// An empty stored string is reported as null, so callers check only for null.
		if (!TextUtils.isEmpty(pref)) {
			return pref;
		}
		return null;
	}

	public String getToken() {
		String token = getPreference("local.token");
		if (TextUtils.isEmpty(token)) {
			return null;
		}
		return token;
	}

	public boolean isLogged() {
		// Logged in means a non-empty "local.token" preference.
		return !TextUtils.isEmpty(getToken());
	}

	public boolean needUpdate() {

		return true;
	}

	

	// ---------其他方法end------------

	/**
	 * 
	 * 获取进程名称
	 * 
	 * @param pid
	 * @return
	 */
	private String getProcessName(int pid) {
		ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
		for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
			if (processInfo.pid == pid) {
				PackageManager pm = getPackageManager();
				try {
					// Looking up the process name as a package drops names like "pkg:remote", so
					// service processes fall through to null.
					ApplicationInfo applicationInfo = pm.getApplicationInfo(processInfo.processName, PackageManager.GET_META_DATA);
					pm.getApplicationLabel(applicationInfo);
					return processInfo.processName;
				} catch (Exception e) {
					continue;
				}
			}
		}
		return null;
	}
	

	// 获取环信聊天记录的用户
	public String getUserName() {
		// Because null is also the missing value, an absent name is read from preferences again on
		// each call.
		if (userName == null) {
			userName = PreferenceManager.getDefaultSharedPreferences(applicationContext).getString(PREF_USERNAME, null);
		}
		return userName;
	}
	
	// 定位
	public void startLocation(){
		// Fixes arrive through locationListener, which updates lastlocation and notifies
		// locationCallback.
		locationManager.requestLocationData("lbs", -1, 15, locationListener); 
	}
	public void stopLocation(){
		locationManager.removeUpdates(locationListener);
	}
	
	//请求定位
	public boolean requestLocation(onReceiveLocationListener target) {
		// Replaces any earlier callback, so only the latest caller gets results; the result is
		// always true.
		locationCallback = target;
		startLocation();
		return true;
	}
	
	//重置定位监听器
	public void resetListener(){
	    // Does not stop updates; later fixes still update lastlocation but reach no callback.
	    locationCallback=null;   
	}
	
	public boolean isInChina(){
		// True only after a successful fix whose country field equals "中国".
		return lastlocation!=null&&!TextUtils.isEmpty(lastlocation.getCountry())&&"中国".equalsIgnoreCase(lastlocation.getCountry());
	}

	/**
	 * 判断应用是否已切到后台
	 * 
	 * @param context
	 */
	@SuppressWarnings("deprecation")
	public static boolean isApplicationBroughtToBackground(final Context context) {
		boolean ret = false;
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Only the top task is checked; an empty list leaves the result false.
		List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
		if (!tasks.isEmpty()) {
			ComponentName topActivity = tasks.get(0).topActivity;
			// A top activity whose package does not start with this app's package counts as
			// background.
			if (!topActivity.getPackageName().startsWith(context.getPackageName())) {
				ret = true;
			} else {
				ret = false;
			}
		}
		return ret;
	}
}
