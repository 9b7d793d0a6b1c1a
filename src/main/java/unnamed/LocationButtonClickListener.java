package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.baidumap.LocationActivity;
import com.selmerix.huying.event.RequireReleaseActivity;

/**
 * Opens the map to pick the require's place. The map writes x, y and addr into the
 * "RequireReleaseActivity" preferences, which onResume shows.
 */
public final class LocationButtonClickListener implements View.OnClickListener
{
	final RequireReleaseActivity activity;

	public LocationButtonClickListener(RequireReleaseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, LocationActivity.class);
		activity.startActivity(intent);
	}
}
