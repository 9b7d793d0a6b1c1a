package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.baidumap.LocationActivity;
import com.selmerix.huying.event.ServiceReserveSubmitActivity;

/**
 * The place row of the reservation form: opens the map to pick where the service is wanted.
 * LocationActivity writes the point into the "RequireReleaseActivity" preferences, which onResume
 * reads back.
 */
public final class AddressLayoutClickListener implements View.OnClickListener
{
	final ServiceReserveSubmitActivity activity;
	public AddressLayoutClickListener(ServiceReserveSubmitActivity a)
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
