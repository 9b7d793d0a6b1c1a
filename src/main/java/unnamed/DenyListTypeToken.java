/*
 * Captures ArrayList<RequireListResponse> as a runtime Type so Gson builds RequireListResponse
 * elements for DenyListCallback; owner references that callback.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.RequireListResponse;

import java.util.ArrayList;

final class DenyListTypeToken extends TypeToken<ArrayList<RequireListResponse>> {
            final DenyListCallback owner;
            
            DenyListTypeToken(final DenyListCallback owner) {
                this.owner = owner;
            }
        }
