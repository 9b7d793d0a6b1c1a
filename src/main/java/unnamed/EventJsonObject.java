/*
 * JSON object that stores its event argument, then lets the source argument write fields into it
 * during construction.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventJsonObject extends JSONObject {
    final com.umeng.analytics.a.i eventInfo;

    public EventJsonObject(com.umeng.analytics.a.i eventInfo, com.umeng.analytics.a.g source) throws JSONException {
        this.eventInfo = eventInfo;
        source.b(this);
    }
}
