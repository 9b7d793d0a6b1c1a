/*
 * Replace choice for the reward image: reopens the picker with rewardImageCallback, and the stored
 * image stays until a new upload reply overwrites it.
 */
package unnamed;

import android.content.DialogInterface;

final class SecondImageReplaceClickListener implements DialogInterface.OnClickListener
{
	final SecondImageEditClickListener2 owner;

	SecondImageReplaceClickListener(final SecondImageEditClickListener2 owner){
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
			{
		owner.activity.BuildImageDialog(owner.activity.mContext,owner.activity.rewardImageCallback);
			}
}
