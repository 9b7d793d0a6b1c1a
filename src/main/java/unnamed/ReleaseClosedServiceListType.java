/*
 * Hands Gson the full generic type ArrayList<MyReleaseOverResponse>, which this subclass captures,
 * so that a JSON array decodes into typed elements.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.MyReleaseOverResponse;

import java.util.ArrayList;

final class ReleaseClosedServiceListType extends TypeToken<ArrayList<MyReleaseOverResponse>>
{
    final ServiceListCallback owner;

    ReleaseClosedServiceListType( ServiceListCallback that )
    {
        super();

        owner = that;
    }
}
