/* Stand-in for ShareSDK's own WebViewClient (obfuscated name as unnamed/QZoneWebViewClient extends it). */
package cn.sharesdk.framework;

import android.webkit.WebViewClient;

public class m_2 extends WebViewClient {
}
