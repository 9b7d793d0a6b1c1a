/* Stand-in for ShareSDK's authorize helper: names the platform a sign-in page works for. */
package cn.sharesdk.framework.authorize;

import cn.sharesdk.framework.Platform;

public class AuthorizeHelper {
	private final Platform platform;

	public AuthorizeHelper(Platform platform) {
		this.platform = platform;
	}

	public Platform getPlatform() {
		return platform;
	}
}
