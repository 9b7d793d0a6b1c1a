/*
 * Takes an image result for the description slot. It shows the bitmap carried as this callback's
 * extra in the description view, then uploads t through imageUp, with the reply going to
 * onRewardCallback.
 */
package unnamed;

import android.graphics.Bitmap;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.EventReleaseSubmitActivity;
import com.mslibs.api.CallBack;

public final class FirstImageUploadCallBack extends CallBack {
	final EventReleaseSubmitActivity activity;
	public FirstImageUploadCallBack(EventReleaseSubmitActivity eventReleaseSubmitActivity) {
		this.activity = eventReleaseSubmitActivity;
	}

	@Override
	public void onSuccess(String t) {
		Bitmap data = (Bitmap) getExtra();
		EventReleaseSubmitActivity.getDescImage(activity).setImageBitmap(data);
		new Api(activity.onRewardCallback, activity.mApp).imageUp(t);
	}

}
