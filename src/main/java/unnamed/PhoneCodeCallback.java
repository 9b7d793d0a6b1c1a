/*
 * Handles the reply to a phone code request: it parses the JSON into a CodeResponse, shows its
 * message and calls msgSent, then disables the cancel button; a failure shows the error string.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.type.CodeResponse;
import com.selmerix.huying.user.InfoModifyActivity;
import com.mslibs.api.CallBack;

public final class PhoneCodeCallback
    extends CallBack
{
    /**
     * Holds the most recent parsed reply.
     */
    private CodeResponse response;
    
    final InfoModifyActivity activity;
	
	public PhoneCodeCallback( InfoModifyActivity activity )
	{
		this.activity = activity;
	}

    public final void onSuccess(String s)
    {
        Gson gson = new Gson();
        try
        {
            response = gson.fromJson(s, com.selmerix.huying.type.CodeResponse.class);
            activity.showMessage(response.message);
            activity.msgSent();
        }
        catch(JsonSyntaxException jsonsyntaxexception)
        {
            // On malformed JSON the message and msgSent are skipped, yet the button below is still
            // disabled.
            jsonsyntaxexception.printStackTrace();
        }
        InfoModifyActivity.getCancelButton(activity).setEnabled(false);
    }

    public final void onFailure(String s)
    {
        super.onFailure(s);
        activity.showMessage(s);
    }
    
}
