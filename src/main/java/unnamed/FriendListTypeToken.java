/*
 * Captures ArrayList<friendList> as a runtime Type for Gson in FriendListCallBack; owner only
 * keeps a reference to that callback.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.friendList;

import java.util.ArrayList;

final class FriendListTypeToken extends TypeToken<ArrayList<friendList>> {
    final FriendListCallBack owner;

    FriendListTypeToken(FriendListCallBack friendlistcallback)
    {
        super();
        owner = friendlistcallback;
    }
}
