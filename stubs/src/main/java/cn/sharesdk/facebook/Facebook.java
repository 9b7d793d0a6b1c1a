/* Stand-in for ShareSDK's Facebook platform: never authorised, its actions end in onCancel (see Platform). */
package cn.sharesdk.facebook;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class Facebook extends Platform {
	public Facebook(Context context) {
		super(context);
	}
}
