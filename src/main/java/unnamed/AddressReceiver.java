/*
 * Receives broadcasts and, only for the action "to.set.adr", copies the "adr" string extra into
 * the area hint text view of the InfoModifyActivity given at construction.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selmerix.huying.user.InfoModifyActivity;

public final class AddressReceiver extends BroadcastReceiver
{
	
	final InfoModifyActivity activity;
	
	public AddressReceiver( InfoModifyActivity activity )
	{
		this.activity = activity;
	}
	
    public final void onReceive(Context context, Intent intent)
    {
        // The action is compared without a null check, so this line needs an intent that carries
        // an action.
        if(intent.getAction().equals("to.set.adr"))
            InfoModifyActivity.getAreaHintText(activity).setText(intent.getStringExtra("adr"));
    }
}
