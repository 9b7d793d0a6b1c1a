/* Part of the chat SDK stand-in: what unnamed.SessionManager and unnamed.EncryptionProviderImpl call to encrypt; here messages are not encrypted and a saved password is only Base64-coded. */
package com.easemob.chat;

import android.util.Base64;

public class EncryptUtils {
	public byte[] encrypt(byte[] data) {
		return data;
	}

	public byte[] decrypt(byte[] data) {
		return data;
	}

	public String encryptBase64String(String text) throws Exception {
		return Base64.encodeToString(text.getBytes("UTF-8"), Base64.NO_WRAP);
	}

	public String decryptBase64String(String text) throws Exception {
		return new String(Base64.decode(text, Base64.NO_WRAP), "UTF-8");
	}
}
