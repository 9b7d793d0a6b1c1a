/*
 * Handles the reply to a profile update: it parses the JSON into a ResetpwdResponse, stores it on
 * the activity, finishes the screen and shows the stored message; failures show the error string.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.type.ResetpwdResponse;
import com.selmerix.huying.user.InfoModifyActivity;
import com.mslibs.api.CallBack;

public final class ModifyInfoCallback
    extends CallBack
{
	
	final InfoModifyActivity activity;
	
	public ModifyInfoCallback( InfoModifyActivity activity )
	{
		this.activity = activity;
	}
	
    public final void onSuccess(String s)
    {
        Gson gson = new Gson();
        try
        {
            // The response is stored first because the message shown below is read back from the
            // activity.
            InfoModifyActivity.setResponse(activity, gson.fromJson(s, com.selmerix.huying.type.ResetpwdResponse.class));
            activity.mActivity.finish();
            activity.showMessage(InfoModifyActivity.getResponse(activity).message);
        }
        catch(JsonSyntaxException jsonsyntaxexception)
        {
            // Malformed JSON leaves the screen open and shows no message.
            jsonsyntaxexception.printStackTrace();
        }
    }

    public final void onFailure(String s)
    {
        super.onFailure(s);
        activity.showMessage(s);
    }
}
