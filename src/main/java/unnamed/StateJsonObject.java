/*
 * JSON object that stores its reporter and, during construction, hands itself to that reporter's e
 * field to be filled.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class StateJsonObject extends JSONObject {
    final com.umeng.analytics.d reporter;

    public StateJsonObject(com.umeng.analytics.d reporter) throws JSONException {
        this.reporter = reporter;
        com.umeng.analytics.d current = this.reporter;
        current.e.b(this);
    }
}
