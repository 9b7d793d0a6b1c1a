/*
 * Wraps ArrayList<RequireListResponse> as a Gson TypeToken so that ReleaseGoingWaitcommentCallBack
 * can decode the reply into typed rows; that callback is kept as owner.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.RequireListResponse;

import java.util.ArrayList;

final class ReleaseGoingWaitcommentListType extends TypeToken<ArrayList<RequireListResponse>>
{
    final ReleaseGoingWaitcommentCallBack owner;

    ReleaseGoingWaitcommentListType( ReleaseGoingWaitcommentCallBack that )
    {
        super();

        owner = that;
    }
}
