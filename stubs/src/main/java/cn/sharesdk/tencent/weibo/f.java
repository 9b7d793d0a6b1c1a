/* Stand-in for ShareSDK's Tencent Weibo SSO values (obfuscated names as unnamed/TencentWeiboSsoListener reads
 * them): d token, e name, f open id, h expiry. */
package cn.sharesdk.tencent.weibo;

public class f {
	public String d;
	public String e;
	public String f;
	public long h;
}
