/* Stand-in for the Umeng analytics source of events and state (com.umeng.analytics.a.g), written from unnamed.EventJsonObject and StateJsonObject: nothing is recorded, so it writes nothing. */
package com.umeng.analytics.a;

import org.json.JSONException;
import org.json.JSONObject;

public class g {
	public void b(JSONObject json) throws JSONException {
	}
}
