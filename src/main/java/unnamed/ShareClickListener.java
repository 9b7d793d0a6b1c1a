/*
 * Opens the OnekeyShare panel for the loaded service, with the service title in both the share
 * text and the share title. A click while the service response is still null does nothing.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.selmerix.huying.event.ServiceViewActivity;

public final class ShareClickListener implements View.OnClickListener {
	final ServiceViewActivity activity;

	public ShareClickListener(ServiceViewActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		String str = this.activity.TAG;
		// The guard matters because the title lookups below would otherwise dereference a null
		// response.
		if (ServiceViewActivity.getServiceResponse(this.activity) != null) {
			OnekeyShare share = new OnekeyShare();
			// The notification's icon and text come from fixed resource ids.
			share.setNotification(2130837741, this.activity.getBaseContext().getString(2131296262));
			share.setText("向大家推荐:" + ServiceViewActivity.getServiceResponse(this.activity).title);
			share.setTitle("一呼百应:" + ServiceViewActivity.getServiceResponse(this.activity).title);
			share.setTitleUrl("http://www.share-site.example");
			share.setSite("一呼百应");
			share.setUrl("http://www.share-site.example");
			// initImagePath may give null; the share then goes out without an image rather than
			// with a null path.
			String strImagePath = this.activity.initImagePath();
			if (strImagePath != null) {
				share.setImagePath(strImagePath);
			}
			share.setSilent(false);
			share.disableSSOWhenAuthorize();
			share.show(this.activity.getBaseContext());
		}
	}
}
