/*
 * Confirm handler for the install dialog: it asks BaiduMapNavigation to fetch the latest Baidu
 * Maps app, using the owning listener's activity as context.
 */
package unnamed;

import android.content.DialogInterface;

import com.baidu.mapapi.navi.BaiduMapNavigation;

final class NaviInstallPositiveListener implements DialogInterface.OnClickListener {
    final NaviClickListener owner;

    NaviInstallPositiveListener(NaviClickListener owner) {
        this.owner = owner;
    }

    public final void onClick(DialogInterface dialog, int which) {
        BaiduMapNavigation.GetLatestBaiduMapApp(owner.activity);
    }
}
