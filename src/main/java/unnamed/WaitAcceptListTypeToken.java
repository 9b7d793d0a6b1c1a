/*
 * TypeToken subclass whose getType() gives Gson ArrayList<RequireListResponse> with its element
 * type kept.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.selmerix.huying.type.RequireListResponse;

import java.util.ArrayList;

final class WaitAcceptListTypeToken extends TypeToken<ArrayList<RequireListResponse>> {
    WaitAcceptListTypeToken(WaitAcceptListCallBack callBack) {}
}
