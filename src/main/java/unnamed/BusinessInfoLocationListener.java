/*
 * Click handler that opens LocationActivity through an explicit Intent from mActivity, leaving the
 * info screen open below it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.baidumap.LocationActivity;
import com.selmerix.huying.contacts.BusinessInfoModifyActivity;

public final class BusinessInfoLocationListener implements View.OnClickListener {
	final BusinessInfoModifyActivity	activity;

	public BusinessInfoLocationListener(BusinessInfoModifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// 打开地图页
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, LocationActivity.class);
		activity.mActivity.startActivity(intent);
	}
}
