/*
 * Lets ReleaseGoingWaitfinishCallBack decode ArrayList<RequireListResponse> by capturing that
 * generic type in a TypeToken subclass; the callback is kept as owner.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.RequireListResponse;

import java.util.ArrayList;

final class ReleaseGoingWaitfinishListType extends TypeToken<ArrayList<RequireListResponse>>
{
    final ReleaseGoingWaitfinishCallBack owner;

    ReleaseGoingWaitfinishListType( ReleaseGoingWaitfinishCallBack that )
    {
        super();

        owner = that;
    }
}
