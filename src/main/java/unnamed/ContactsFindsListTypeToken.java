/*
 * Captures ArrayList<friendListView> as a Gson type so the contacts finds callback can deserialize
 * a typed list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.friendListView;

import java.util.ArrayList;

final class ContactsFindsListTypeToken extends
		TypeToken<ArrayList<friendListView>> {
	final ContactsFindsListCallBack callBack;

	ContactsFindsListTypeToken(ContactsFindsListCallBack callBack) {
		this.callBack = callBack;
	}
}
