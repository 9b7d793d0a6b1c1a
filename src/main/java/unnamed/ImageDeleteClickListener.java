/*
 * Runs for the dialog's positive button. It clears the stored description image value and reloads
 * the description image view with an empty path and the fixed int argument. It then marks the slot
 * enabled, so the next tap opens the picker instead of this dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.event.RequireReleaseSubmitActivity;
import com.selmerix.huying.utils.AsyncImageUtils;

final class ImageDeleteClickListener implements DialogInterface.OnClickListener
{
	final ImageEditClickListener owner;

	ImageDeleteClickListener(final ImageEditClickListener owner){
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		RequireReleaseSubmitActivity.setDescImages2(owner.activity, "");
		AsyncImageUtils.setImagePicasso(owner.activity.mContext, RequireReleaseSubmitActivity.getDescImageView(owner.activity), "", 2130837526);
		RequireReleaseSubmitActivity.setDescImageEnabled(owner.activity, true);
	}
}
