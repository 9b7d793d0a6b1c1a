package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.baidumap.LocationActivity;
import com.selmerix.huying.event.ServiceReleaseActivity;

/**
 * Opens the map to pick the service's place. LocationActivity writes it into the
 * "RequireReleaseActivity" preferences ("x", "y", "addr"), which onResume reads back.
 */
public final class PickAddressClickListener implements android.view.View.OnClickListener
{
	final ServiceReleaseActivity activity;
	public PickAddressClickListener(ServiceReleaseActivity a)
	{
		activity = a;
	}
	@Override
	public final void onClick(View v)
	{
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, LocationActivity.class);
		activity.mActivity.startActivity(intent);
	}

}
