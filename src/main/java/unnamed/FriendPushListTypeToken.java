/*
 * Gson TypeToken that captures ArrayList<SystemResponse>, so FriendPushListCallback can parse a
 * JSON array with typed elements.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.SystemResponse;

import java.util.ArrayList;

final class FriendPushListTypeToken extends TypeToken<ArrayList<SystemResponse>> {
    final FriendPushListCallback callback;

    FriendPushListTypeToken(FriendPushListCallback callback) {
        this.callback = callback;
    }
}
