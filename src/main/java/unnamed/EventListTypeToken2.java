/*
 * Captures the generic type ArrayList<EventListResponse> in a TypeToken subclass, so Gson can
 * deserialize the list with its element type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.EventListResponse;

import java.util.ArrayList;

final class EventListTypeToken2 extends TypeToken<ArrayList<EventListResponse>> {

	final EventListCallBack2 callBack;

	EventListTypeToken2 (final EventListCallBack2 callBack) {
		super();
		this.callBack = callBack;
	}
}
