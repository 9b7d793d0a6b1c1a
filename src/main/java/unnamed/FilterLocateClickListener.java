package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.baidumap.LocationActivity;
import com.selmerix.huying.event.FilterActivity;

/**
 * 选择位置: opens the map screen; the point saved there ("x", "y", "addr") is read back in
 * FilterActivity.onResume.
 */
public final class FilterLocateClickListener implements View.OnClickListener
{
	final FilterActivity activity;

	public FilterLocateClickListener(FilterActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, LocationActivity.class);
		activity.mActivity.startActivity(intent);
	}
}
