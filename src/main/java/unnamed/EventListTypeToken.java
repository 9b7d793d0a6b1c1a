/*
 * Subclassing Gson's TypeToken keeps ArrayList<EventListResponse> available at runtime, so
 * getType() yields the full generic type for fromJson.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.EventListResponse;

import java.util.ArrayList;

final class EventListTypeToken extends
		TypeToken<ArrayList<EventListResponse>> {
	final EventListCallBack callBack;

	EventListTypeToken(
			EventListCallBack callBack) {
		this.callBack = callBack;
	}
}
