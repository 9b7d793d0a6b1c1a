/*
 * Owns the process-wide chat login through one instance, built on the application context, that
 * holds the XMPP connection manager, the logged-in contact and the saved credentials. loginAsync
 * marks a login in progress and hands off to LoginThread. Its loginSync either reuses a live
 * connection for the same credentials or authenticates, replaces the connection, wires the chat,
 * group and contact managers to it, connects, starts a heartbeat alarm and saves the credentials.
 * logout runs LogoutThread. Credentials are cached in fields and backed by default shared
 * preferences, with the password stored encrypted.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatConfig;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMContact;
import com.easemob.chat.EMContactManager;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.core.HeartBeatReceiver;
import com.easemob.chat.core.XmppConnectionManager;
import com.easemob.exceptions.EMAuthenticationException;
import com.easemob.exceptions.EaseMobException;
import com.easemob.util.EMLog;
import com.easemob.util.NetUtils;
import com.easemob.util.PathUtil;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import org.json.JSONException;

public final class SessionManager {

	private static SessionManager instance = null;
	/**
	 * Replaced on each full login in loginSync; null until the first one, which isConnected treats
	 * as not connected.
	 */
	XmppConnectionManager connectionManager = null;
	private Context context = null;
	/**
	 * Set only on loginSync's full-login path; getContactUsername needs it non-null, so it must
	 * not be called before such a login.
	 */
	public EMContact contact = null;
	// 登录名属性
	private String loginUser = null;
	// 登录密码属性
	private String loginPwd = null;

	/**
	 * startHeartBeat creates these once; stopHeartBeat nulls only the receiver, so a later start
	 * reuses the intent but registers a fresh receiver.
	 */
	private HeartBeatReceiver heartBeatReceiver = null;
	private PendingIntent heartBeatIntent = null;

	/**
	 * True from loginAsync until loginSync reaches any exit, success or error, and cleared by
	 * LogoutThread; loginAsync uses it to drop a second request for the same credentials.
	 */
	boolean loggingIn = false;

	private SessionManager(Context context) {
		this.context = context;
	}

	/**
	 * Synchronized so two first callers cannot build two instances; keeping the application
	 * context stops the singleton from holding an Activity that was passed in.
	 */
	public static synchronized SessionManager getInstance(Context context) {
		if (SessionManager.instance == null) {
			SessionManager.instance = new SessionManager(
					context.getApplicationContext());
		}
		return SessionManager.instance;
	}

	final synchronized void loginSync(String userName, String password,
			boolean handleException, EMCallBack callback) {
		EMLog.d("Session", "loginSync : in process " + android.os.Process.myPid());
		
		
		String contactAddress = EMContactManager.d(userName);
		
		
		
		EMLog.d("Session", "login with eid:" + contactAddress);

		// 用户名和密码与已保存的相同
		boolean loggedinAndConnected = getLoginUser().equals(userName) &&
				getLoginPwd().equals(password);

		
		if (isConnected() && loggedinAndConnected) { // 重复登录，复用现有连接
			loggingIn = false;
			EMLog.d("Session", "resue existing connection manager");
			connectionManager.reuse();

			EMLog.d("Session", "already loggedin and conected. skip login");
			if (callback != null)
				callback.onSuccess();

		} else {
			if (EMChatConfig.debugTrafficMode)
				com.easemob.a.a.a();

			contact = new EMContact(contactAddress, userName);
			try {
				// A failure here ends the login with code -1 and the exception text before any
				// network step.
				EMChatManager.getInstance().a(this.context, contact.username);
			} catch (Exception e1) {
				loggingIn = false;
				e1.printStackTrace();
				if (callback != null) {
					callback.onError(-1, e1.toString());
				}
				return;
			}
			// Each exception type maps to a fixed code; for example, SocketTimeoutException gives
			// -1004 and EMAuthenticationException gives -1005. With handleException false, the
			// error is only logged, loggingIn is still cleared, and the method goes on to build
			// the connection below. The socket catches must stay ahead of the IOException catch,
			// because Java rejects a subclass catch after its superclass.
			try {
				com.easemob.chat.core.b.a().a(userName, password);
			} catch (UnknownHostException e) {
				loggingIn = false;
				EMLog.e("Session", "unknow host exception:" + e.toString());
				// With handleException set, having no network gives -1001; otherwise the failed
				// host lookup gives -1002.
				if (handleException && !NetUtils.hasNetwork(this.context)) {
					if (callback != null)
						callback.onError(-1001, "网络不可用");
					return;
				}
				if (handleException) {
					if (callback != null) {
						callback.onError(-1002, "DNS 错误");
					}
					return;
				}
			} catch (NoRouteToHostException e) {
				loggingIn = false;
				EMLog.e("Session", "NoRouteToHostException:" + e.toString());
				if (handleException) {
					if (callback != null)
						callback.onError(-1003, "无法连接到服务器");
					return;
				}
			} catch (ConnectException e) {
				loggingIn = false;
				EMLog.e("Session", "ConnectException:" + e.toString());
				if (handleException) {
					if (callback != null)
						callback.onError(-1003, "无法连接服务器");
					return;
				}
			} catch (SocketException e) {
				loggingIn = false;
				EMLog.e("Session", "SocketException:" + e.toString());
				if (handleException) {
					if (callback != null)
						callback.onError(-1003, "无法与服务器建立连接");
					return;
				}
			} catch (SocketTimeoutException e) {
				loggingIn = false;
				EMLog.e("Session", "SocketTimeoutException:" + e.toString());
				if (handleException) {
					if (callback != null)
						callback.onError(-1004, "连接服务器超时");
					return;
				}
			} catch (EMAuthenticationException e) {
				loggingIn = false;
				EMLog.e("Session",
						"EMAuthenticationException:" + e.toString());
				if (handleException) {
					if (callback != null)
						callback.onError(-1005, "用户名或密码错误");
					return;
				}
			} catch (KeyStoreException e) {
				loggingIn = false;
				EMLog.e("Session", "KeyStoreException:" + e.toString());
				if (handleException) {
					if (callback != null)
						callback.onError(-1006, "密钥认证错误");
					return;
				}
			} catch (IOException e) {
				loggingIn = false;
				EMLog.e("Session", "IOException:" + e.toString());
				if (handleException) {
					if (callback != null)
						callback.onError(-1007, "数据读取错误");
					return;
				}
			} catch (CertificateException e) {
				loggingIn = false;
				EMLog.e("Session", "CertificateException:" + e.toString());
				if (handleException) {
					if (callback != null)
						callback.onError(-1008, "证书认证错误");
					return;
				}
			} catch (NoSuchAlgorithmException e) {
				loggingIn = false;
				EMLog.e("Session",
						"NoSuchAlgorithmException:" + e.toString());
				if (handleException) {
					if (callback != null)
						callback.onError(-1009, "数据加密传输错误");
					return;
				}
			} catch (UnrecoverableKeyException e) {
				loggingIn = false;
				EMLog.e("Session",
						"UnrecoverableKeyException:" + e.toString());
				if (handleException) {
					if (callback != null)
						callback.onError(-1009, "数据加密传输错误");
					return;
				}
			} catch (KeyManagementException e) {
				loggingIn = false;
				EMLog.e("Session",
						"KeyManagementException:" + e.toString());
				if (handleException) {
					if (callback != null)
						callback.onError(-1009, "数据加密传输错误");
					return;
				}
			} catch (JSONException e) {
				loggingIn = false;
				if (handleException) {
					if (callback != null) {
						callback.onError(-1000, "无法识别服务器返回值");
					}
					return;
				}
			} catch (Exception e) {
				loggingIn = false;
				EMLog.e("Session", "Exception:" + e.toString());
				if (handleException) {
					if (callback != null) {
						callback.onError(-1003, "连接服务器错误：" + e.toString());
					}
					return;
				}
			}


			try {
				// The old manager is disconnected, its shared instance reset and the field cleared
				// before a new one is built; a failure to disconnect is printed and ignored.
				if (connectionManager != null) {
					try {
						EMLog.d("Session", "try to disconnect previous connection");
						connectionManager.disconnect();
					} catch (Exception e) {
						e.printStackTrace();
					}
					XmppConnectionManager.resetInstance();
					connectionManager = null;
				}
				connectionManager = new XmppConnectionManager(contactAddress, password, EMChatConfig.a, this.context);
				// When the flag c is set, roster storage from the contact manager is installed on
				// the connection before connectSync, and b is then called.
				if (EMContactManager.getInstance().c) {
					EMLog.d("Session", "enable roster version. set roster storage");
					connectionManager.getConnection()
							.setRosterStorage(
									EMContactManager.getInstance()
											.a(context));
					EMContactManager.getInstance().b();
				}

				// The chat and group managers, and the chat manager's raw connection, are wired
				// before connectSync; the contact manager gets the connection manager only after a
				// successful connect.
				EMChatManager.getInstance().a(this.context, connectionManager);
				EMGroupManager.getInstance().a(this.context, connectionManager);

				EMChatManager.getInstance().a(connectionManager.getConnection());
				EMChatManager.getInstance().h();

				PathUtil.getInstance().initDirs(EMChatConfig.getInstance().APPKEY, userName, context);
				connectionManager.connectSync(handleException);
				startHeartBeat();

				// 保存登录用户名，密码到本地首选项:
				if (!userName.equals(getLoginUser()) || !password.equals(getLoginPwd())) {
					saveLoginUser(userName);
					saveLoginPwd(password);
				}

				EMContactManager.getInstance().a(context, connectionManager);

			}catch(EMAuthenticationException ex){
				ex.printStackTrace();
				loggingIn = false;
				if (callback != null) {
					EMLog.e("Session",
							"EMAuthenticationException failed: " + ex.toString());
					callback.onError(-1005, "用户名或密码错误");
				}
				return;
			}
			catch (Exception e) {
				loggingIn = false;
				e.printStackTrace();
				EMLog.e("Session",
						"xmppConnectionManager.connectSync() failed: "
								+ e.getMessage());
				if (callback != null) {
					callback.onError(-1003, e.getMessage());
				}
				return;
			}
			loggingIn = false;
			EMLog.i("Session", "EaseMob Server connected.");
			if (callback != null) {
				callback.onSuccess();
			}
		}
	}

	public final void logout() {
		// Returns at once; the teardown runs on LogoutThread, so the caller cannot tell when it
		// has finished.
		LogoutThread worker = new LogoutThread(this);
		worker.start();
	}

	final void saveLoginUser(String loginUser) {
		this.loginUser = loginUser;

		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("easemob.chat.loginuser", loginUser);
		// The field is set before the write, so getLoginUser sees the new name at once; commit
		// writes synchronously.
		editor.commit();

	}

	public final void registerAccount(String username, String password)
			throws EaseMobException {
		try {
			// Uses a separate temporary connection with the plain username, leaving
			// connectionManager untouched. If account creation fails, that connection is
			// disconnected before the rethrow. Every failure then reaches the outer catch and
			// becomes an EaseMobException with the original toString.
			XmppConnectionManager xcm = new XmppConnectionManager(username, password,
					EMChatConfig.getInstance().a, context);
			xcm.connect();
			try {
				xcm.getConnection().getAccountManager()
						.createAccount(username, password);
			} catch (Exception ce) {
				try {
					xcm.disconnect();
				} catch (Exception de) {
					de.printStackTrace();
				}
				throw ce;
			}
			xcm.disconnect();
			EMLog.d("Session", "created xmpp user:" + username);
		} catch (Exception e) {
			e.printStackTrace();
			throw new EaseMobException(e.toString());
		}
	}

	public final synchronized void loginAsync(String userNameFinal, String passwordFinal,
			boolean handleException, EMCallBack callback) {


		//忽略重复登录
		boolean sameUserLogin = getLoginUser().equals(userNameFinal) && getLoginPwd().equals(passwordFinal);
		if (sameUserLogin && loggingIn) {
			EMLog.e("Session", "mutiple logins, there is already login ongoing!");
			return;
		}
		EMLog.e("Session", "EMSession login in porcess :" + android.os.Process.myPid());
		// Set before the thread starts so a quick second call is caught; the thread's loginSync
		// waits for this synchronized method to return.
		loggingIn = true;
		LoginThread worker = null;
		worker = new LoginThread(this, userNameFinal, passwordFinal,
				handleException, callback);
		worker.start();
	}


	public final void startHeartBeat() {
		try {
			AlarmManager alarmManager = (AlarmManager) context
					.getSystemService(Context.ALARM_SERVICE);

			// The intent and the receiver use the same action built from the app key, so the
			// alarm's broadcast matches the filter registered here.
			if (heartBeatIntent == null) {
				Intent intentAlarm = new Intent(
						"easemob.chat.heatbeat."
								+ EMChatConfig.getInstance().APPKEY);
				heartBeatIntent = PendingIntent.getBroadcast(context, 0,
						intentAlarm, 0);
			}

			if (heartBeatReceiver == null) {
				heartBeatReceiver = new HeartBeatReceiver();
				IntentFilter filter = new IntentFilter(
						"easemob.chat.heatbeat."
								+ EMChatConfig.getInstance().APPKEY);
				context.registerReceiver(heartBeatReceiver, filter);
			}

			// 心跳间隔（秒）：wifi 下 120，其他网络 180
			int minInterval = NetUtils
					.isWifiConnection(context) ? 120
					: 180;

			// 下次触发时间 = 当前时间 + 单位 ；
			Long alarmTime = System.currentTimeMillis() + minInterval * 1000;
			// Set the alarm to start at the ALARM_TIME.
			if (Build.VERSION.SDK_INT >= 19) {
				// From API 19 plain set may be delivered inexactly, so setExact keeps the
				// heartbeat on time; each call schedules a single alarm.
				alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmTime,
						heartBeatIntent);
			} else {
				alarmManager.set(AlarmManager.RTC_WAKEUP, alarmTime,
						heartBeatIntent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	final void saveLoginPwd(String loginPwd) {
		this.loginPwd = loginPwd;
		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(this.context);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		try {
			// If encryption throws, nothing is written to preferences, although the field above
			// already holds the new password.
			editor.putString("easemob.chat.loginpwd", EMChatManager
					.getInstance().g()
					.encryptBase64String(loginPwd));
			editor.commit();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	final void stopHeartBeat() {
		EMLog.d("Session", "stop heart beat timer");
		try {
			AlarmManager alarmManager = (AlarmManager) this.context
					.getSystemService(Context.ALARM_SERVICE);
			// A second stop fails with "Receiver not registered", which is not printed; other
			// failures are.
			alarmManager.cancel(heartBeatIntent);
			this.context.unregisterReceiver(heartBeatReceiver);
			heartBeatReceiver = null;
		} catch (Exception e) {
			if (!e.getMessage().contains("Receiver not registered")) {
				e.printStackTrace();
			}
		}
	}

	public final String getLoginUser() {
		// Reads preferences once and then serves the cached value; with nothing saved, it yields
		// an empty string.
		if (loginUser == null) {
			SharedPreferences sharedPreferences = PreferenceManager
					.getDefaultSharedPreferences(context);
			loginUser = sharedPreferences.getString("easemob.chat.loginuser",
					"");
		}
		return loginUser;
	}

	public final String getLoginPwd() {
		if (loginPwd == null) {
			SharedPreferences sharedPreferences = PreferenceManager
					.getDefaultSharedPreferences(this.context);
			String pwd = sharedPreferences.getString(
					"easemob.chat.loginpwd", "");
			try {
				// If decryption throws, the field stays null and the next call reads preferences
				// again.
				loginPwd = EMChatManager.getInstance().g()
						.decryptBase64String(pwd);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
		return loginPwd;
	}

	public final boolean isConnected() {
		return connectionManager == null ? false
				: (connectionManager.isConnected() & connectionManager
						.isAuthentificated());
	}

	public final String getContactUsername() {
		return contact.username;
	}
}
