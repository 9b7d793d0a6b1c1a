package unnamed;

import android.text.TextUtils;

import com.selmerix.huying.event.RequireReleaseActivity;
import com.mslibs.api.CallBack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of the placefinder lookup (the geocoding's raw JSON: query.results.Result, one object or an
 * array): the first result's address lines, joined, become the require's address, shown at once.
 */
public final class SaveCallBack extends CallBack
{
	final RequireReleaseActivity activity;

	public SaveCallBack(RequireReleaseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSuccess(String json)
	{
		try {
			JSONObject query = new JSONObject(json).getJSONObject("query");
			if (query.optInt("count") < 1) {
				return;
			}
			Object results = query.getJSONObject("results").get("Result");
			JSONObject result = results instanceof JSONArray ? ((JSONArray) results).getJSONObject(0) : (JSONObject) results;
			String address = "";
			for (String key : new String[] { "line1", "line2", "line3" }) {
				String line = result.optString(key);
				if (!TextUtils.isEmpty(line) && !"null".equalsIgnoreCase(line)) {
					address = address.length() > 0 ? address + " , " + line : line;
				}
			}
			if (address.length() == 0) {
				address = result.optString("city");
			}
			RequireReleaseActivity.setAddressText(activity, address);
			RequireReleaseActivity.showAddress(activity);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
