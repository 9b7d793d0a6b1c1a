/*
 * Handles an image upload response for the description image. It parses the JSON into an
 * ImageType, stores its photo value as the description image, and marks that slot as not
 * uploadable, so the next tap offers delete or replace instead of the picker. A parse error or a
 * request failure shows a message.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.event.ServiceReleaseSubmitActivity;
import com.selmerix.huying.type.ImageType;
import com.mslibs.api.CallBack;

public final class FirstImagePhotoCallBack extends CallBack
{
	final ServiceReleaseSubmitActivity activity;
	public FirstImagePhotoCallBack(ServiceReleaseSubmitActivity a)
	{
		super();
		activity = a;
	}
	 @Override
    public final void onSuccess(String r)
    {
		Gson gson = new Gson();
		try {
			ImageType data = gson.fromJson(r, ImageType.class);
			ServiceReleaseSubmitActivity.setDescImage2(activity,data.photo);
			// Cleared only after the photo is stored, so a parse failure leaves the slot
			// uploadable.
			ServiceReleaseSubmitActivity.setDescUploadable(activity,false);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			activity.showMessage("数据解析失败");
		}
    }
	 @Override
    public final void onFailure(String msg)
    {
		super.onFailure(msg);
		activity.showMessage(msg);
    }
}
