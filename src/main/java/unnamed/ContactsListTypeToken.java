/*
 * Captures the generic type ArrayList<friendListView> in a TypeToken subclass, so Gson can build a
 * list with that element type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.friendListView;

import java.util.ArrayList;

final class ContactsListTypeToken extends TypeToken<ArrayList<friendListView>>{

	final ContactsListCallBack callBack;

	ContactsListTypeToken (final ContactsListCallBack callBack) {
		super();
		this.callBack = callBack;
	}
}
