/*
 * Gson TypeToken for ArrayList<UserInfo>, letting FriendsListCallback parse a JSON array into
 * typed elements.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.UserInfo;

import java.util.ArrayList;

final class FriendsListTypeToken extends TypeToken<ArrayList<UserInfo>> {
    final FriendsListCallback callback;

    FriendsListTypeToken(FriendsListCallback callback) {
        this.callback = callback;
    }
}
