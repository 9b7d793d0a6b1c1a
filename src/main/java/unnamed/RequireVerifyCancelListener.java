/*
 * Negative-button handler of the verify dialog. It does nothing, so AlertDialog's own dismissal is
 * the only effect.
 */
package unnamed;

import android.content.DialogInterface;

final class RequireVerifyCancelListener implements
		android.content.DialogInterface.OnClickListener {
	final RequireAssignClickListener owner;
	RequireVerifyCancelListener(RequireAssignClickListener param) 
	{
		owner = param;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		
	}
}
