/* Stand-in for the Baidu map SDK's engine manager: lets the app's code run; init always succeeds. */
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {
	private final Context context;

	public BMapManager(Context context) {
		this.context = context;
	}

	/** Nothing to start: no network or key check, so the listener hears no error. */
	public boolean init(MKGeneralListener listener) {
		return true;
	}
}
