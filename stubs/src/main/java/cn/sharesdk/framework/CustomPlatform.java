/* Stand-in for ShareSDK's CustomPlatform (an app-defined platform); none is ever listed. */
package cn.sharesdk.framework;

import android.content.Context;

public abstract class CustomPlatform extends Platform {
	public CustomPlatform(Context context) {
		super(context);
	}
}
