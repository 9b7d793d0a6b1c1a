/*
 * Turns a placefinder reply into a readable address for the reservation form, stores it and then
 * shows it.
 */
package unnamed;

import android.text.TextUtils;

import com.selmerix.huying.event.ServiceReserveSubmitActivity;
import com.mslibs.api.CallBack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of Api.placefinder for the reservation form's position (the YQL JSON, {"query":{"results":
 * {"Result": one object or an array}}}): the first result's lines, or its city and state, become
 * the form's address.
 */
public final class ReserveSubmitThirdCallBack extends CallBack
{
	final ServiceReserveSubmitActivity activity;
	public ReserveSubmitThirdCallBack(ServiceReserveSubmitActivity a)
	{
		super();
		activity = a;
	}
	@Override
	public final void onSuccess(String r)
	{
		try
		{
			// A missing "query" throws and is only logged. A missing "results" returns early and
			// leaves the form's address as it was.
			JSONObject results = new JSONObject(r).getJSONObject("query").optJSONObject("results");
			if (results == null)
			{
				return;
			}
			// optJSONObject returns null when "Result" is an array, so in that case the array's
			// first element is taken instead.
			JSONObject result = results.optJSONObject("Result");
			if (result == null)
			{
				JSONArray array = results.optJSONArray("Result");
				if (array == null || array.length() == 0)
				{
					return;
				}
				result = array.getJSONObject(0);
			}
			String address = "";
			for (String key : new String[] { "line1", "line2", "line3" })
			{
				String line = result.optString(key);
				if (!TextUtils.isEmpty(line) && !"null".equalsIgnoreCase(line))
				{
					// Non-empty lines are joined with " , ", and the text "null" is skipped: line1
					// "A", line2 empty and line3 "B" give "A , B".
					address = address.length() > 0 ? address + " , " + line : line;
				}
			}
			if (address.length() == 0)
			{
				// The trim below removes the leftover space when city or state is empty.
				address = result.optString("city") + " " + result.optString("state");
			}
			ServiceReserveSubmitActivity.setAddress(activity, address.trim());
			ServiceReserveSubmitActivity.applyAddress(activity);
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
		activity.showMessage(msg);
	}
}
