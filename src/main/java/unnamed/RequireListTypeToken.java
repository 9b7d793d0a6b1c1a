/*
 * Captures ArrayList<MyReleaseOverResponse> as a runtime Type so Gson deserializes
 * RequireListCallback's elements as MyReleaseOverResponse; owner references that callback.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.MyReleaseOverResponse;

import java.util.ArrayList;

final class RequireListTypeToken extends TypeToken<ArrayList<MyReleaseOverResponse>> {
            final RequireListCallback owner;
            
            RequireListTypeToken(final RequireListCallback owner) {
                this.owner = owner;
            }
        }
