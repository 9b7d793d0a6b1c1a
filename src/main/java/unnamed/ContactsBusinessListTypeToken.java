/*
 * Captures the generic type ArrayList<friendListView> for Gson, so the business contacts callback
 * can deserialize typed list elements.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.friendListView;

import java.util.ArrayList;

final class ContactsBusinessListTypeToken extends
		TypeToken<ArrayList<friendListView>> {
	final ContactsBusinessListCallBack callBack;

	ContactsBusinessListTypeToken(ContactsBusinessListCallBack callBack) {
		this.callBack = callBack;
	}
}
