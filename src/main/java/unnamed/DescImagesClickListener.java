/*
 * Opens the description image full-screen in ShowBigAvatar on click, passing its URL as the "uri"
 * extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.ServiceReserveViewActivity;
import com.selmerix.huying.user.ShowBigAvatar;

public final class DescImagesClickListener implements View.OnClickListener {

	final ServiceReserveViewActivity activity;
	public DescImagesClickListener(ServiceReserveViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String imgurl = "";
		// A "my" extra of 1 reads the URL from the applier response's service info; any other
		// value, including the -1 default, uses the activity's service response.
		if (activity.intent.getIntExtra("my", -1) == 1) {
			imgurl = activity.applierResponse.service_info.descImages;
		} else {
			imgurl = ServiceReserveViewActivity.getServiceResponse(activity).descImages;
		}
		
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, ShowBigAvatar.class);
		intent.putExtra("uri", imgurl);
		activity.mActivity.startActivity(intent);
	}
}
