/* Stand-in for the chat SDK's traffic debugging (com.easemob.a.a), written from unnamed.SessionManager: only logs. */
package com.easemob.a;

import com.easemob.util.EMLog;

public class a {
	/** Starts traffic debugging: here it only says so in the log. */
	public static void a() {
		EMLog.d("traffic", "traffic debug mode");
	}
}
