/* Stand-in for ShareSDK's QQ web page (obfuscated name as unnamed/QQBackKeyClickListener calls it); never shown. */
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.PlatformActionListener;

public class k {
	private final PlatformActionListener listener;

	public k(PlatformActionListener listener) {
		this.listener = listener;
	}

	public void finish() {
	}

	public static PlatformActionListener a(k page) {
		return page.listener;
	}
}
