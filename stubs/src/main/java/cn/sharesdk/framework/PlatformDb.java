/* Stand-in for ShareSDK's PlatformDb: a platform's account values, kept in memory only. */
package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Stores all values in one map under fixed keys such as token and userID, and removeAccount clears
 * every one of them.
 */
public class PlatformDb {
	private final String platformName;
	private final HashMap<String, String> values = new HashMap<String, String>();

	public PlatformDb(String platformName) {
		this.platformName = platformName;
	}

	public String get(String key) {
		return values.get(key);
	}

	public void put(String key, String value) {
		values.put(key, value);
	}

	public String getToken() {
		return values.get("token");
	}

	public void putToken(String token) {
		values.put("token", token);
	}

	public void putTokenSecret(String secret) {
		values.put("secret", secret);
	}

	public void putExpiresIn(long expiresIn) {
		values.put("expiresIn", String.valueOf(expiresIn));
	}

	public String getUserId() {
		return values.get("userID");
	}

	public void putUserId(String userId) {
		values.put("userID", userId);
	}

	public String getUserName() {
		return values.get("nickname");
	}

	/** The name as the caller spells it. */
	public String getPlatformNname() {
		return platformName;
	}

	public void removeAccount() {
		values.clear();
	}
}
