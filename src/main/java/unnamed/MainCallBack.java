/*
 * Result callback for MainActivity: a failure is passed on to the base CallBack after a message
 * text is built from it, and a success only creates a Gson instance.
 */
package unnamed;

import com.google.gson.Gson;
import com.selmerix.huying.MainActivity;
import com.mslibs.api.CallBack;

public final class MainCallBack extends CallBack {
    final MainActivity activity;

    public MainCallBack(MainActivity activity) {
        super();
        this.activity = activity;
    }

    public final void onFailure(String strMsg) {
        super.onFailure(strMsg);
        final String message = "message:" + strMsg;
    }

    public final void onSuccess(String strResult) {
        final Gson gson = new Gson();
    }
}
