/*
 * Parses the save response with Gson, stores it on the modify screen, shows its message and closes
 * the screen; a failed request only shows the failure text.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.contacts.BusinessInfoModifyActivity;
import com.selmerix.huying.type.ResetpwdResponse;
import com.mslibs.api.CallBack;

public final class BusinessInfoSaveCallBack extends CallBack {
    final BusinessInfoModifyActivity activity;

    public BusinessInfoSaveCallBack(BusinessInfoModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        Gson gson = new Gson();
        try {
            // The parsed response is stored through the activity's static setter and read back on
            // the next line. A JsonSyntaxException skips both the message and finish(), so the
            // screen stays open and nothing is shown.
            BusinessInfoModifyActivity.setResetpwdResponse(activity, gson.fromJson(response, ResetpwdResponse.class));
            activity.showMessage(BusinessInfoModifyActivity.getResetpwdResponse(activity).message);
            activity.mActivity.finish();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String message) {
        // The base handler runs first, and then the failure text is shown as received.
        super.onFailure(message);
        activity.showMessage(message);
    }
}
