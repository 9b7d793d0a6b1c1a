/*
 * Replaces the reward image by opening the picker with the same callback used for a first pick,
 * and leaves the uploadable flag unchanged.
 */
package unnamed;

import android.content.DialogInterface;

final class FirstReleaseImageReplaceListener implements DialogInterface.OnClickListener
{
	final FirstReleaseImageClickListener owner;
	FirstReleaseImageReplaceListener(FirstReleaseImageClickListener o)
	{
		owner = o;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		owner.activity.BuildImageDialog(owner.activity.mContext, owner.activity.rewardImagePickCallBack);
	}
	
}
