/*
 * Handles the SMS-code send response. It parses it into a CodeResponse field, shows its message,
 * calls msgSent on the activity and disables the category button. Failures only show the message.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.contacts.BusinessInfoModifyActivity;
import com.selmerix.huying.type.CodeResponse;
import com.mslibs.api.CallBack;

public final class PhoneCodeSendCallBack extends CallBack {
    final BusinessInfoModifyActivity activity;
    private CodeResponse response;

    public PhoneCodeSendCallBack(BusinessInfoModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        Gson gson = new Gson();
        try {
            response = gson.fromJson(s, CodeResponse.class);
            activity.showMessage(response.message);
            activity.msgSent();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // This sits outside the try, so a parse failure still disables the button, and msgSent is
        // skipped.
        BusinessInfoModifyActivity.getCategoryButton(activity).setEnabled(false);
    }

    @Override
    public void onFailure(String message) {
        super.onFailure(message);
        activity.showMessage(message);
    }
}
