/*
 * Parses an image upload reply as JSON into an ImageType and stores its photo path as the
 * activity's description images value. Setting the desc flag to false makes the next description
 * image click open the delete-or-replace dialog instead of the picker. Server failures show the
 * message given.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.event.EventReleaseSubmitActivity;
import com.selmerix.huying.type.ImageType;
import com.mslibs.api.CallBack;

public final class FirstImageUploadResultCallBack extends CallBack {
	final EventReleaseSubmitActivity activity;
	public FirstImageUploadResultCallBack(EventReleaseSubmitActivity eventReleaseSubmitActivity) {
		this.activity = eventReleaseSubmitActivity;
	}

	@Override
	public void onSuccess(String t) {
		Gson gson = new Gson();
		try {
			ImageType imageType = gson.fromJson(t, ImageType.class);
			EventReleaseSubmitActivity.setDescImages(activity, imageType.photo);
			EventReleaseSubmitActivity.setDescFlag(activity, false);
		} catch (JsonSyntaxException e) {
			// Bad JSON is logged and reported, and the path and flag keep their old values.
			e.printStackTrace();
			activity.showMessage("数据解析失败");
		}
	}
	
	@Override
	public void onFailure(String msg) {
		super.onFailure(msg);
		activity.showMessage(msg);
	}
}
