/*
 * Opens ShowBigAvatar to show the service's description images at full size. It passes the
 * descImages value from the activity's loaded service response under the extra key "uri", and
 * starts the screen from mActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.ServiceViewActivity;
import com.selmerix.huying.user.ShowBigAvatar;

public final class DescImagesClickListener2 implements View.OnClickListener{
	ServiceViewActivity activity;
	
	public DescImagesClickListener2(ServiceViewActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		  Intent mIntent = new Intent();
		  mIntent.setClass(activity.mActivity, ShowBigAvatar.class);
		  mIntent.putExtra("uri",ServiceViewActivity.getServiceResponse(activity).descImages);
		  activity.mActivity.startActivity(mIntent);
	}
}
