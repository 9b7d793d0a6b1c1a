/*
 * Gson type token that keeps the generic ArrayList<friendListView> type past erasure for
 * MsgFriendListCallBack, and holds the callback that created it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.friendListView;

import java.util.ArrayList;

final class FriendListTypeToken2 extends TypeToken<ArrayList<friendListView>> {

	FriendListTypeToken2(MsgFriendListCallBack callBack) {
		super();
		this.callBack = callBack;
	}

	final MsgFriendListCallBack callBack;
}
