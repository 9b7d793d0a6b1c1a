/*
 * Captures ArrayList<MyReleaseOverResponse> as a runtime Type so Gson deserializes
 * FinishListCallback's elements as MyReleaseOverResponse; owner references that callback.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.MyReleaseOverResponse;

import java.util.ArrayList;

final class FinishListTypeToken extends TypeToken<ArrayList<MyReleaseOverResponse>> {
            final FinishListCallback owner;
            
            FinishListTypeToken(final FinishListCallback owner) {
                this.owner = owner;
            }
        }
