/* Stand-in for ShareSDK's Twitter platform: never authorised, its actions end in onCancel (see Platform). */
package cn.sharesdk.twitter;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class Twitter extends Platform {
	public Twitter(Context context) {
		super(context);
	}
}
