/* Stand-in for ShareSDK's sign-in page, as unnamed/TencentWeiboLoginThread reaches it; never shown here. */
package cn.sharesdk.framework.authorize;

public class AuthorizePage {
	private final AuthorizeHelper helper;

	public AuthorizePage(AuthorizeHelper helper) {
		this.helper = helper;
	}

	public AuthorizeHelper a() {
		return helper;
	}
}
