/* The app's own class, missing from the first commit: written from its callers. */
package com.selmerix.huying.type;

/**
 * Result of auth/get_code and of the password calls (SmsCodeCallBack, EmailCodeCallBack,
 * PwdGetCodeCallBack, PwdChangeResultCallBack, ...): the text to show.
 */
public class CodeResponse {
	public String message = null;
}
