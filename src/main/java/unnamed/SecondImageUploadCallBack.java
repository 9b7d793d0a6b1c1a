/*
 * Takes an image result for the reward slot. It shows the bitmap carried as this callback's extra
 * in the reward view, then uploads t through imageUp, with the reply going to onDescCallback.
 */
package unnamed;

import android.graphics.Bitmap;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.EventReleaseSubmitActivity;
import com.mslibs.api.CallBack;

public final class SecondImageUploadCallBack extends CallBack {
	final EventReleaseSubmitActivity activity;
	public SecondImageUploadCallBack(EventReleaseSubmitActivity eventReleaseSubmitActivity) {
		this.activity = eventReleaseSubmitActivity;
	}

	@Override
	public void onSuccess(String t) {
		Bitmap data = (Bitmap) getExtra();
		EventReleaseSubmitActivity.getRewardImage(activity).setImageBitmap(data);
		new Api(activity.onDescCallback, activity.mApp).imageUp(t);
	}

}
