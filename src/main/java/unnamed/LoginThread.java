/*
 * Runs SessionManager.loginSync with the stored arguments on its own thread. loginAsync starts it
 * after setting loggingIn. Because both methods synchronize on the same SessionManager, run waits
 * until loginAsync returns and any earlier login has finished.
 */
package unnamed;

import com.easemob.EMCallBack;

final class LoginThread extends Thread {
	final SessionManager session;
	private final String username;
	private final String password;
	private final boolean reportErrors;
	private final EMCallBack callback;

	LoginThread(SessionManager session, String userNameFinal, String passwordFinal,
			boolean handleException, EMCallBack callback) {
		this.session = session;
		this.username = userNameFinal;
		this.password = passwordFinal;
		this.reportErrors = handleException;
		this.callback = callback;
	}

	public final void run() {
		session.loginSync(this.username, this.password, this.reportErrors, this.callback);
	}
}
