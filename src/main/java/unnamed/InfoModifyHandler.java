/*
 * Handler that, for messages whose what is 0, writes the text form of message.obj into the
 * activity's area hint; any other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.selmerix.huying.user.InfoModifyActivity;

public final class InfoModifyHandler
    extends Handler
{
	
	final InfoModifyActivity activity;
	
	public InfoModifyHandler( InfoModifyActivity activity )
	{
		this.activity = activity;
	}
	
    public final void handleMessage(Message message)
    {
        switch(message.what)
        {
        case 0:
            // Appending through a StringBuilder turns a null obj into the text "null" rather than
            // throwing.
            InfoModifyActivity.getAreaHintText(activity).setText((new StringBuilder()).append(message.obj).toString());
            break;
        }
    }
}
