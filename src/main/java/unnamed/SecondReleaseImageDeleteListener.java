/*
 * Deletes the description image. It sets the stored photo value to an empty string, shows the
 * background placeholder in the description view, and makes the slot uploadable again, so the next
 * tap opens the picker.
 */
package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.R;
import com.selmerix.huying.event.ServiceReleaseSubmitActivity;
import com.selmerix.huying.utils.AsyncImageUtils;

final class SecondReleaseImageDeleteListener implements DialogInterface.OnClickListener
{
	final SecondReleaseImageClickListener owner;
	SecondReleaseImageDeleteListener(SecondReleaseImageClickListener o)
	{
		owner = o;
	};
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		ServiceReleaseSubmitActivity.setDescImage2(owner.activity,"");
        AsyncImageUtils.setImagePicasso(owner.activity.mContext,ServiceReleaseSubmitActivity.getDescImageView(owner.activity), "", R.drawable.common_icon_background);
		// The click listener reads this flag to choose between the picker and the
		// delete-or-replace dialog.
		ServiceReleaseSubmitActivity.setDescUploadable(owner.activity,true);
	}
	
}
