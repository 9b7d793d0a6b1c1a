/* The app's own class, missing from the first commit: written from its callers (ChatActivity, PickContactNoCheckboxActivity). */
package com.selmerix.huying.msg;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.selmerix.huying.utils.MapDistance;

/**
 * The base of the chat screens, which lay out their views themselves (no linkUiVar/ensureUi as in
 * FLActivity). onCreate sets mActivity and mContext.
 */
public class BaseActivity extends Activity {
	public Activity mActivity;
	public Context mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActivity = this;
		mContext = this;
	}

	public void showMessage(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 两点之间的距离（千米）
	 */
	public double getDistance(double lat1, double lng1, double lat2, double lng2) {
		return MapDistance.getDistance(lat1, lng1, lat2, lng2);
	}
}
