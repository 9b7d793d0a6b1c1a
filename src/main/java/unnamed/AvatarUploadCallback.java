/*
 * After an upload succeeds, shows the bitmap held as this callback's extra in the avatar view,
 * then passes the returned string to Api.updateAvatar, which reports back through the activity's
 * callBack4.
 */
package unnamed;

import android.graphics.Bitmap;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.user.InfoModifyActivity;
import com.mslibs.api.CallBack;

public final class AvatarUploadCallback
    extends CallBack
{
	
	final InfoModifyActivity activity;
	
	public AvatarUploadCallback( InfoModifyActivity activity )
	{
		this.activity = activity;
	}
	
    public final void onSuccess(String s)
    {
        // The extra must be set before the request completes; any non-Bitmap extra makes this cast
        // throw.
        Bitmap bitmap = (Bitmap)getExtra();
        InfoModifyActivity.getAvatarView(activity).setImageBitmap(bitmap);
        (new Api(activity.callBack4, activity.mApp)).updateAvatar(s, 1, "");
    }

}
