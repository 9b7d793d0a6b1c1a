/*
 * Replaces the description image by opening the picker with submitCallBack, as a first pick does,
 * and leaves the uploadable flag unchanged.
 */
package unnamed;

import android.content.DialogInterface;

final class SecondReleaseImageReplaceListener implements DialogInterface.OnClickListener
{
	final SecondReleaseImageClickListener owner;
	SecondReleaseImageReplaceListener(SecondReleaseImageClickListener o)
	{
		owner = o;
	};
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		owner.activity.BuildImageDialog(owner.activity.mContext, owner.activity.submitCallBack);
	}
	
}
