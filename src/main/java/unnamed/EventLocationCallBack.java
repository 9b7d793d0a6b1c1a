package unnamed;

import android.text.TextUtils;

import com.mslibs.api.CallBack;
import com.selmerix.huying.event.EventReleaseActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The address of the located point, from the placefinder (YQL) answer: its first result's lines,
 * else its city and state, joined with " , ". It is stored on the release screen and shown.
 */
public final class EventLocationCallBack extends CallBack {
	final EventReleaseActivity activity;

	public EventLocationCallBack(EventReleaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String data) {
		try {
			JSONObject query = new JSONObject(data).getJSONObject("query");
			if (query.optInt("count") < 1) {
				return;
			}
			JSONObject results = query.getJSONObject("results");
			// a single hit comes as an object, several as an array
			JSONArray list = results.optJSONArray("Result");
			JSONObject result = list != null ? list.getJSONObject(0) : results.getJSONObject("Result");
			String address = "";
			for (String key : new String[] { "line1", "line2", "line3" }) {
				address = join(address, result.optString(key));
			}
			if (address.length() == 0) {
				address = join(join("", result.optString("city")), result.optString("state"));
			}
			EventReleaseActivity.setAddress(activity, address);
			EventReleaseActivity.applyAddress(activity);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private static String join(String text, String part) {
		if (TextUtils.isEmpty(part) || "null".equalsIgnoreCase(part)) {
			return text;
		}
		return text.length() > 0 ? text + " , " + part : part;
	}

	@Override
	public void onFailure(String message) {
		super.onFailure(message);
		activity.showMessage(message);
	}
}
