/*
 * Replace choice: reopens the image picker with descImageCallback. The current image stays in
 * place until a new upload reply overwrites the stored value.
 */
package unnamed;

import android.content.DialogInterface;

final class ImageReplaceClickListener implements DialogInterface.OnClickListener
{
	final ImageEditClickListener owner;

	ImageReplaceClickListener(final ImageEditClickListener owner){
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
			{
		owner.activity.BuildImageDialog(owner.activity.mContext,owner.activity.descImageCallback);
			}
}
