/* Stand-in for ShareSDK's one-key share panel: keeps what is set; show() ends as a cancelled share, with the
 * "share cancelled" toast the panel shows then. */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.widget.Toast;

import cn.sharesdk.framework.utils.R;

public class OnekeyShare {
	private int notificationIcon;
	private String notificationTitle;
	private String text;
	private String title;
	private String titleUrl;
	private String site;
	private String url;
	private String imagePath;
	private boolean silent;
	private boolean ssoDisabled;

	public void setNotification(int icon, String title) {
		this.notificationIcon = icon;
		this.notificationTitle = title;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleUrl(String titleUrl) {
		this.titleUrl = titleUrl;
	}

	public void setSite(String site) {
		this.site = site;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setSilent(boolean silent) {
		this.silent = silent;
	}

	public void disableSSOWhenAuthorize() {
		this.ssoDisabled = true;
	}

	/**
	 * Ignores the fields set above and only toasts share_canceled if that string exists;
	 * ShareSDK's OnekeyShare opens its share panel instead.
	 */
	public void show(Context context) {
		int resId = R.getStringRes(context, "share_canceled");
		if (resId > 0) {
			Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
		}
	}
}
