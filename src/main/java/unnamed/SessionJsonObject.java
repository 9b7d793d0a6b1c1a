/*
 * JSON object that stores its session argument and has the source argument write its fields during
 * construction.
 */
package unnamed;

import org.json.JSONObject;

public final class SessionJsonObject extends JSONObject {
    final com.umeng.analytics.a.b sessionInfo;

    public SessionJsonObject(com.umeng.analytics.a.b sessionInfo, com.umeng.analytics.a.a source) {
        this.sessionInfo = sessionInfo;
        source.b(this);
    }
}
