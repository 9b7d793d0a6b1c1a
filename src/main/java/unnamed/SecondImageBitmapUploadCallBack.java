/*
 * Reward-image version of the upload step. On success it shows the Bitmap carried as this
 * callback's extra in the reward image view, then sends the response string to imageUp with
 * uploadCallbackSeven.
 */
package unnamed;

import android.graphics.Bitmap;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.RequireReleaseSubmitActivity;
import com.mslibs.api.CallBack;

public final class SecondImageBitmapUploadCallBack extends CallBack
{
	final RequireReleaseSubmitActivity activity;

	public SecondImageBitmapUploadCallBack(final RequireReleaseSubmitActivity activity){
		this.activity = activity;
	}

	@Override
	public void onSuccess(String responseString){
		Bitmap b = (Bitmap)getExtra();
		RequireReleaseSubmitActivity.getRewardImageView(activity).setImageBitmap(b);
		new Api(activity.uploadCallbackSeven, activity.mApp).imageUp(responseString);
	}
}
