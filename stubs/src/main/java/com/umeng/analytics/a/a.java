/* Stand-in for the Umeng analytics session source (com.umeng.analytics.a.a), written from unnamed.SessionJsonObject: no session is recorded, so it writes nothing. */
package com.umeng.analytics.a;

import org.json.JSONObject;

public class a {
	public void b(JSONObject json) {
	}
}
