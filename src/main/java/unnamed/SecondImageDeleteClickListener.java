/*
 * Delete choice for the reward image. It empties the stored reward image value and reloads the
 * reward view with an empty path and the fixed int argument. It then re-enables the slot, so the
 * next tap opens the picker again.
 */
package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.event.RequireReleaseSubmitActivity;
import com.selmerix.huying.utils.AsyncImageUtils;

final class SecondImageDeleteClickListener implements DialogInterface.OnClickListener
{
	final SecondImageEditClickListener2 owner;

	SecondImageDeleteClickListener(final SecondImageEditClickListener2 owner){
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		RequireReleaseSubmitActivity.setRewardImages2(owner.activity, "");
		AsyncImageUtils.setImagePicasso(owner.activity.mContext, RequireReleaseSubmitActivity.getRewardImageView(owner.activity), "", 2130837526);
		RequireReleaseSubmitActivity.setRewardImageEnabled(owner.activity, true);
	}
}
