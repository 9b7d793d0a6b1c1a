/*
 * Handles the reply to a submit request made from the business screen. On success it shows the
 * server message, closes the screen and notifies list receivers. On failure it shows the failure
 * text.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.contacts.BusinessViewActivity;
import com.selmerix.huying.type.ResetpwdResponse;
import com.mslibs.api.CallBack;

public final class BusinessSubmitCallback extends CallBack {
    final BusinessViewActivity activity;

    public BusinessSubmitCallback(BusinessViewActivity businessviewactivity) {
        activity = businessviewactivity;
    }

    /**
     * Parses the reply as ResetpwdResponse, shows its message, closes this screen, then broadcasts
     * "com.selmerix.push.fbusinesslist" to receivers of that action.
     */
    public final void onSuccess(String s) {
        Gson gson1=new Gson();
           try
           {
        	// After a JSON syntax error none of these steps run, so no message is shown, the
        	// screen stays open and nothing is broadcast.
        	BusinessViewActivity.setResetResponse(activity, gson1.fromJson(s, ResetpwdResponse.class));
	        activity.showMessage(BusinessViewActivity.getResetResponse(activity).message);
	        activity.finish();
	        activity.sendBroadcast("com.selmerix.push.fbusinesslist");
           }catch(JsonSyntaxException e){
        	   e.printStackTrace();
           }
    }

    public final void onFailure(String s) {
        // After the base CallBack handling, the raw failure string s itself is shown as the
        // message.
        super.onFailure(s);
        activity.showMessage(s);
    }
}
