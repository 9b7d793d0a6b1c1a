/*
 * Closes the service view screen when its close control is clicked, by finishing the activity's
 * mActivity.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.ServiceViewActivity;

public final class ServiceCloseClickListener implements View.OnClickListener{
	ServiceViewActivity activity;
	
	public ServiceCloseClickListener(ServiceViewActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.mActivity.finish();
		}
}
