/*
 * Tears down the login off the caller's thread. It stops the heartbeat, then disconnects, then
 * calls into c_2 and b, then blanks the saved credentials and clears loggingIn.
 */
package unnamed;

import com.easemob.util.EMLog;

final class LogoutThread extends Thread {
	final SessionManager session;

	LogoutThread(SessionManager em_session) {
		super();
		this.session = em_session;
	}

	public final void run() {
		session.stopHeartBeat();
		session.connectionManager.disconnect();
		EMLog.i("Session", "EaseMobChatService disconnected.");
		
		if (com.easemob.chat.core.c_2.a() != null)
			com.easemob.chat.core.c_2.a().b();
		com.easemob.chat.core.b.a().d();
		
		// Blank strings, not null, are cached, so the getters return empty values without
		// rereading preferences.
		session.saveLoginUser("");
		session.saveLoginPwd("");
		// 登录状态设置为false
		session.loggingIn = false;
	}
}
