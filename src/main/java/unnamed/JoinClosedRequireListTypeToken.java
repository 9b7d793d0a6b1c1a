/*
 * Gson TypeToken for ArrayList<ClosedCaseResponse>, used by JoinClosedRequireListCallback to parse
 * the JSON array with its element type kept.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.ClosedCaseResponse;

import java.util.ArrayList;

final class JoinClosedRequireListTypeToken extends TypeToken<ArrayList<ClosedCaseResponse>> {
    final JoinClosedRequireListCallback callback;

    JoinClosedRequireListTypeToken(JoinClosedRequireListCallback callback) {
        this.callback = callback;
    }
}
