/*
 * Receives a location fix and stores its coordinates and address on the activity. It then hides
 * the submit button and requests the category list while progress shows. A failed fix instead
 * shows a message, makes the submit button visible again and hides progress.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Button;

import com.amap.api.location.AMapLocation;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.RequireReleaseActivity;
import com.selmerix.huying.utils.onReceiveLocationListener;

public final class LocationReceiverListener extends onReceiveLocationListener
{
	final RequireReleaseActivity activity;

	public LocationReceiverListener(final RequireReleaseActivity activity){
		this.activity = activity;
	}

	@Override
	public void onReceiveLocation(AMapLocation location)
	{
		String logMessage = "got location:" + location.getLongitude() + "," + location.getLatitude();
		// posX holds latitude and posY longitude, and they are passed to placefinder in that
		// order.
		RequireReleaseActivity.setPosX(activity, location.getLatitude());
		RequireReleaseActivity.setPosY(activity, location.getLongitude());
		RequireReleaseActivity.setAddressText(activity, location.getAddress());
		// An empty address, or "unknown" in any letter case, triggers a reverse lookup through
		// placefinder with saveCallback; otherwise the address is shown directly.
		if (TextUtils.isEmpty(RequireReleaseActivity.getAddressText(activity)) || "unknown".equalsIgnoreCase(RequireReleaseActivity.getAddressText(activity))){
			new Api(activity.saveCallback, activity.mApp).placefinder(RequireReleaseActivity.getPosX(activity), RequireReleaseActivity.getPosY(activity));
		}
		else
			RequireReleaseActivity.showAddress(activity);
		RequireReleaseActivity.getSubmitButton(activity).setVisibility(Button.GONE);
		activity.showProgress();
		new Api(activity.categoryCallback, activity.mApp).get_case_require_category();
	}

	@Override
	public void onReceiveError(int state)
	{
		activity.showMessage("定位失败");
		RequireReleaseActivity.getSubmitButton(activity).setVisibility(Button.VISIBLE);
		activity.dismissProgress();
	}
}
