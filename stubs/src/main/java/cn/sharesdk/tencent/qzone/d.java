/* Stand-in for ShareSDK's QZone request worker (obfuscated name as unnamed/QZoneRequestThread calls it): sends
 * nothing. */
package cn.sharesdk.tencent.qzone;

public class d {
	public void a(String request) {
	}
}
