/* Stand-in for the one-key share panel's platform grid (skyblue theme): keeps the platforms it is given. */
package cn.sharesdk.onekeyshare.theme.skyblue;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;

public class PlatformGridView {
	private Platform[] platforms;
	private HashMap<String, String> hiddenPlatforms;

	public void setData(Platform[] platforms, HashMap<String, String> hiddenPlatforms) {
		this.platforms = platforms;
		this.hiddenPlatforms = hiddenPlatforms;
	}
}
