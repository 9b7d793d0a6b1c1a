/*
 * Shows the Bitmap carried as this callback's extra in the description image view, then sends the
 * result string to the image upload API, with descImageUploadCallBack receiving the reply.
 */
package unnamed;

import android.graphics.Bitmap;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.ServiceReleaseSubmitActivity;
import com.mslibs.api.CallBack;

public final class FirstImageUploadCallBack2 extends CallBack
{
	final ServiceReleaseSubmitActivity activity;
	public FirstImageUploadCallBack2(ServiceReleaseSubmitActivity a)
	{
		super();
		activity = a;
	}
	@Override
	public final void onSuccess(String msg)
	{
		// The caller must attach a Bitmap as the extra, or the cast fails.
		Bitmap bitmap = (Bitmap)getExtra();
		ServiceReleaseSubmitActivity.getDescImageView(activity).setImageBitmap(bitmap);
		new Api(activity.descImageUploadCallBack,activity.mApp).imageUp(msg);
	}
}
