/* Stand-in for ShareSDK's QQ request worker (obfuscated name as unnamed/QQRequestThread calls it): sends nothing. */
package cn.sharesdk.tencent.qq;

public class c_2 {
	public void a(String request) {
	}
}
