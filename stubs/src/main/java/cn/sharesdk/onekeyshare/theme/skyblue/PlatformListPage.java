/* Stand-in for the one-key share panel's platform list page (skyblue theme), as unnamed/PlatformListLoadTask
 * reaches it; never shown. */
package cn.sharesdk.onekeyshare.theme.skyblue;

import java.util.HashMap;

public class PlatformListPage {
	private final PlatformGridView grid = new PlatformGridView();
	private final HashMap<String, String> hiddenPlatforms = new HashMap<String, String>();

	public static PlatformGridView a(PlatformListPage page) {
		return page.grid;
	}

	public static HashMap<String, String> b(PlatformListPage page) {
		return page.hiddenPlatforms;
	}
}
