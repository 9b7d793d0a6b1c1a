/*
 * Handles the reply to an email code request: it parses the JSON into a CodeResponse, shows its
 * message and calls msgSent2, then disables the pick-cancel button; a failure shows the error
 * string.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.type.CodeResponse;
import com.selmerix.huying.user.InfoModifyActivity;
import com.mslibs.api.CallBack;

public final class EmailCodeCallback
    extends CallBack
{
    /**
     * Holds the most recent parsed reply.
     */
    private CodeResponse response;
    
    public EmailCodeCallback( InfoModifyActivity activity )
	{
    	super();
		this.activity = activity;
	}
    
    final InfoModifyActivity activity;

    public final void onSuccess(String s)
    {
        Gson gson = new Gson();
        try
        {
            response = gson.fromJson(s, com.selmerix.huying.type.CodeResponse.class);
            activity.showMessage(response.message);
            activity.msgSent2();
        }
        catch(JsonSyntaxException jsonsyntaxexception)
        {
            // On malformed JSON the message and msgSent2 are skipped, yet the button below is
            // still disabled.
            jsonsyntaxexception.printStackTrace();
        }
        InfoModifyActivity.getPickCancelButton(activity).setEnabled(false);
    }

    public final void onFailure(String s)
    {
        super.onFailure(s);
        activity.showMessage(s);
    }
    
}
