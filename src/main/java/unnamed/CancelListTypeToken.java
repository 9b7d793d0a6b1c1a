/*
 * Captures ArrayList<RequireListResponse> as a runtime Type so Gson deserializes each element as
 * RequireListResponse; owner references the creating callback.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.RequireListResponse;

import java.util.ArrayList;

final class CancelListTypeToken extends TypeToken<ArrayList<RequireListResponse>> {
            final CancelListCallback owner;
            
            CancelListTypeToken(final CancelListCallback owner) {
                this.owner = owner;
            }
        }
