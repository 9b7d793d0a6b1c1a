package unnamed;

import android.view.View;

import com.selmerix.huying.event.FilterActivity;

/**
 * 确定: saves the filter where TabCaseSearchReceiver reads it ("category_id", "distance",
 * "usertype", "x", "y", "AddrS") and broadcasts case_search, then closes. The publisher boxes give
 * usertype: only 个人 "0", only 商家 "1", else "2" (all). Needs a position first.
 */
public final class ConfirmClickListener implements View.OnClickListener
{
	final FilterActivity activity;

	public ConfirmClickListener(FilterActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		if (FilterActivity.getLatitude(activity) <= 0 || FilterActivity.getLongitude(activity) <= 0)
		{
			activity.alert(activity, "正在定位，请稍候");
			return;
		}
		boolean personal = FilterActivity.getOnlyOpenBox(activity).isChecked();
		boolean business = FilterActivity.getOnlyFreeBox(activity).isChecked();
		String userType = "2";
		if (personal && !business)
		{
			userType = "0";
		}
		else if (business && !personal)
		{
			userType = "1";
		}
		// A point chosen on the map ("addr") wins over the located address.
		String address = activity.filterPrefs.getString("addr", "-1");
		if ("-1".equals(address))
		{
			address = FilterActivity.getAddress(activity);
		}
		activity.filterPrefs.edit()
				.putString("category_id", activity.keyword)
				.putInt("distance", activity.filterType)
				.putString("usertype", userType)
				.putString("x", String.valueOf(FilterActivity.getLatitude(activity)))
				.putString("y", String.valueOf(FilterActivity.getLongitude(activity)))
				.putString("AddrS", address)
				.commit();
		activity.sendBroadcast("android.juyuan.action.case_search");
		activity.finish();
	}
}
