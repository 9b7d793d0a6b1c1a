/* Stand-in for ShareSDK's Platform (sign-in and share services): lets the app's code run. A platform is never
 * authorised or valid; authorize, showUser and share end in the listener's onCancel, posted on the main thread. */
package cn.sharesdk.framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class Platform {
	/** Actions as the app's listeners read them. */
	public static final int ACTION_AUTHORIZING = 1;
	public static final int ACTION_USER_INFOR = 8;
	public static final int ACTION_SHARE = 9;

	protected final Context context;
	protected final PlatformDb db;
	protected PlatformActionListener listener;

	public Platform(Context context) {
		this.context = context;
		this.db = new PlatformDb(getName());
	}

	public String getName() {
		return getClass().getSimpleName();
	}

	public Context getContext() {
		return context;
	}

	public PlatformDb getDb() {
		return db;
	}

	/** No account is ever authorised here. */
	public boolean isValid() {
		return false;
	}

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.listener = listener;
	}

	public void SSOSetting(boolean disable) {
	}

	public void authorize() {
		cancel(ACTION_AUTHORIZING);
	}

	public void showUser(String account) {
		cancel(ACTION_USER_INFOR);
	}

	public void doShare(Platform$ShareParams params) {
		cancel(ACTION_SHARE);
	}

	public void removeAccount() {
		db.removeAccount();
	}

	/** Reports the action as cancelled to the listener, later, on the main thread. */
	protected void cancel(final int action) {
		final PlatformActionListener target = listener;
		if (target == null) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				target.onCancel(Platform.this, action);
			}
		});
	}
}
