package unnamed;

import com.selmerix.huying.event.FilterActivity;
import com.mslibs.api.CallBack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The placefinder answer for the filter's position ({"query":{"results":{"Result":...}}}, one hit
 * an object, several an array): the first hit's line1, else its name or city, becomes the address.
 */
public final class LocationCallBack extends CallBack
{
	final FilterActivity activity;

	public LocationCallBack(FilterActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String r)
	{
		try
		{
			JSONObject results = new JSONObject(r).getJSONObject("query").optJSONObject("results");
			if (results == null)
			{
				return;
			}
			JSONObject result = results.optJSONObject("Result");
			if (result == null)
			{
				JSONArray all = results.optJSONArray("Result");
				if (all == null || all.length() == 0)
				{
					return;
				}
				result = all.getJSONObject(0);
			}
			String address = result.optString("line1");
			if (address.length() == 0)
			{
				address = result.optString("name", result.optString("city"));
			}
			FilterActivity.setAddress(activity, address);
			FilterActivity.updateAddressView(activity);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String msg)
	{
		super.onFailure(msg);
		activity.showMessage("获取地址失败");
	}
}
