/* Part of the chat SDK stand-in, written from unnamed.SessionManager and LogoutThread: checks an account on the stub server before the XMPP log-in (easemob/login). */
package com.easemob.chat.core;

import com.easemob.exceptions.EMAuthenticationException;
import com.easemob.exceptions.EaseMobException;

import org.json.JSONException;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

public class b {
	private static final b instance = new b();
	private String user;

	public static b a() {
		return instance;
	}

	/** Checks the account; an EMAuthenticationException when the server refuses it, an IOException when it can't be reached. */
	public void a(String username, String password) throws IOException, GeneralSecurityException, EaseMobException, JSONException {
		Map<String, String> p = new HashMap<String, String>();
		p.put("username", username);
		p.put("password", password);
		try {
			ChatServer.postRaw("login", p);
		} catch (EaseMobException e) {
			throw new EMAuthenticationException(e.getMessage());
		}
		user = username;
	}

	/** Forgets the checked account. */
	public void d() {
		user = null;
	}
}
