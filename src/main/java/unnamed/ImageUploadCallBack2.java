/*
 * Handles the image upload reply. The photo path from the parsed ImageType becomes the description
 * image value and is appended to descriptionText. The slot is then disabled, so later taps offer
 * delete or replace. A parse error or request failure shows a message and leaves the slot as it
 * was.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.event.RequireReleaseSubmitActivity;
import com.selmerix.huying.type.ImageType;
import com.mslibs.api.CallBack;

public final class ImageUploadCallBack2 extends CallBack
{
	final RequireReleaseSubmitActivity activity;

	public ImageUploadCallBack2(final RequireReleaseSubmitActivity activity){
		this.activity = activity;
	}

	@Override
	public void onSuccess(String responseString) {
		Gson gson = new Gson();
		try {
			ImageType image = gson.fromJson(responseString, ImageType.class);
			RequireReleaseSubmitActivity.setDescImages2(activity, image.photo);
			// Each successful upload adds another path plus trailing comma;
			// SubmitRequireClickListener resets descriptionText to empty when submitting.
			activity.descriptionText += RequireReleaseSubmitActivity.getDescImages2(activity) + ",";
			RequireReleaseSubmitActivity.setDescImageEnabled(activity, false);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			activity.showMessage(e.getMessage());
		}
	}

	@Override
	public void onFailure(String error) {
		super.onFailure(error);
		activity.showMessage(error);
	}
}
