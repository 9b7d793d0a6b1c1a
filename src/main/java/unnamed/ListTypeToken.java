/*
 * Gives Gson the full ArrayList<TestType> type for ListLoadCallBack; owner only keeps a reference
 * to that callback.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.TestType;

import java.util.ArrayList;

final class ListTypeToken extends TypeToken<ArrayList<TestType>> {
    final ListLoadCallBack owner;

    ListTypeToken(ListLoadCallBack listloadcallback)
    {
        super();
        owner = listloadcallback;
    }
}
