/*
 * Gson TypeToken for ArrayList<UserInfo>, letting SearchResultCallback parse a JSON array into
 * typed elements.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.UserInfo;

import java.util.ArrayList;

final class SearchResultTypeToken extends TypeToken<ArrayList<UserInfo>> {
    final SearchResultCallback callback;

    SearchResultTypeToken(SearchResultCallback callback) {
        this.callback = callback;
    }
}
