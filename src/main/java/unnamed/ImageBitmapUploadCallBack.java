/*
 * Runs after the first request succeeds. It shows the Bitmap held as this callback's extra in the
 * description image view, then passes the response string to imageUp, whose reply goes to
 * uploadCallbackSix.
 */
package unnamed;

import android.graphics.Bitmap;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.RequireReleaseSubmitActivity;
import com.mslibs.api.CallBack;

public final class ImageBitmapUploadCallBack extends CallBack
{
	final RequireReleaseSubmitActivity activity;

	public ImageBitmapUploadCallBack(final RequireReleaseSubmitActivity activity){
		this.activity = activity;
	}

	@Override
	public void onSuccess(String responseString){
		Bitmap b = (Bitmap)this.getExtra();
		RequireReleaseSubmitActivity.getDescImageView(activity).setImageBitmap(b);
		new Api(activity.uploadCallbackSix,activity.mApp).imageUp(responseString);
	}
}
