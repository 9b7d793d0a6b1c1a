/*
 * Captures ArrayList<RequireListResponse> as a Gson TypeToken for ReleaseGoingWaitacceptCallBack,
 * which keeps that callback as owner.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.RequireListResponse;

import java.util.ArrayList;

final class RequireWaitacceptListType extends TypeToken<ArrayList<RequireListResponse>>
{
    final ReleaseGoingWaitacceptCallBack owner;

    RequireWaitacceptListType( ReleaseGoingWaitacceptCallBack that )
    {
        super();

        owner = that;
    }
}
