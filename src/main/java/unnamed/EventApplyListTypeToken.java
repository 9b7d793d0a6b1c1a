/*
 * Gson type token capturing ArrayList<EventApplierReponse>, so EventApplyListCallback gets typed
 * applier entries from the JSON reply.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.EventApplierReponse;

import java.util.ArrayList;

final class EventApplyListTypeToken extends TypeToken<ArrayList<EventApplierReponse>> {

	final EventApplyListCallback callback;

	EventApplyListTypeToken(EventApplyListCallback callback) {
		this.callback = callback;
	}

}
