/*
 * Parses the reward image upload reply into ImageType, stores its photo path as the reward image
 * value, and disables the slot so further taps offer delete or replace. A parse error shows a
 * fixed message and leaves the slot unchanged. Unlike the description flow, nothing is appended to
 * rewardText.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.event.RequireReleaseSubmitActivity;
import com.selmerix.huying.type.ImageType;
import com.mslibs.api.CallBack;

public final class SecondImageUploadCallBack2 extends CallBack
{
	final RequireReleaseSubmitActivity activity;

	public SecondImageUploadCallBack2(final RequireReleaseSubmitActivity activity){
		this.activity = activity;
	}

	@Override
	public void onSuccess(String responseString) {
		Gson gson = new Gson();
		try {
			ImageType image = gson.fromJson(responseString, ImageType.class);
			RequireReleaseSubmitActivity.setRewardImages2(activity, image.photo);
			RequireReleaseSubmitActivity.setRewardImageEnabled(activity, false);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			activity.showMessage("数据解析失败");
		}
	}

	@Override
	public void onFailure(String error) {
		super.onFailure(error);
		activity.showMessage(error);
	}
}
