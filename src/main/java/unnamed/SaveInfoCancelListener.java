/*
 * Negative-button handler for the save confirmation dialog; its empty onClick sends no update.
 */
package unnamed;

import android.content.DialogInterface;

final class SaveInfoCancelListener
    implements android.content.DialogInterface.OnClickListener
{
	final SaveInfoClickListener listener;
	
	SaveInfoCancelListener(SaveInfoClickListener listener)
	{
		
		this.listener = listener;
	}
	
    public final void onClick(DialogInterface dialoginterface, int i)
    {
    }

}
