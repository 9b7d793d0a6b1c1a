/*
 * Gson TypeToken for ArrayList<ClosedCaseResponse>, used by JoinClosedActivityListCallback to
 * parse the JSON array with its element type kept.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.ClosedCaseResponse;

import java.util.ArrayList;

final class JoinClosedActivityListTypeToken extends TypeToken<ArrayList<ClosedCaseResponse>> {
    final JoinClosedActivityListCallback callback;

    JoinClosedActivityListTypeToken(JoinClosedActivityListCallback callback) {
        this.callback = callback;
    }
}
