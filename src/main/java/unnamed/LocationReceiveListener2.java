/*
 * Receives location results for FriendPushListView. A successful fix stores latitude and longitude
 * on the view and requests the current page of messages for that position, with the view's
 * requestCallBack handling the reply. A failed fix shows a toast, dismisses the progress indicator
 * and opens a dialog: its positive button retries through RetryLocationClickListener, and its
 * negative button finishes the activity through ExitOnCancelClickListener.
 */
package unnamed;

import android.app.AlertDialog;

import com.amap.api.location.AMapLocation;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.list.FriendPushListView;
import com.selmerix.huying.utils.onReceiveLocationListener;
import com.mslibs.utils.NotificationsUtil;

public final class LocationReceiveListener2 extends onReceiveLocationListener {
    final FriendPushListView pushListView;

    public LocationReceiveListener2(FriendPushListView view) {
        this.pushListView = view;
    }

    @Override
    public final void onReceiveLocation(AMapLocation location) {
        String locationLog = "got location:" + location.getLongitude() + "," + location.getLatitude();
        double longitude = location.getLongitude();
        double latitude = location.getLatitude();
        // The coordinates are stored on the view first and then read back from it as strings for
        // the request, so the view keeps the latest fix.
        this.pushListView.latitude = latitude;
        this.pushListView.longitude = longitude;
        (new Api(this.pushListView.requestCallBack, FriendPushListView.getApp(this.pushListView))).messageLists(FriendPushListView.getPage(this.pushListView), this.pushListView.mPerpage, String.valueOf(this.pushListView.latitude), String.valueOf(this.pushListView.longitude));
    }

    @Override
    public final void onReceiveError(int errorCode) {
        String errorLog = "onReceiveError=" + errorCode;
        NotificationsUtil.ToastMessage(this.pushListView.mContext, "定位失败");
        // Progress is dismissed before the dialog opens, so the indicator does not stay visible
        // while the user chooses.
        this.pushListView.dismissProgress();
        (new AlertDialog.Builder(this.pushListView.mActivity)).setTitle("定位失败").setMessage("是否重新定位？").setPositiveButton("确定", new RetryLocationClickListener(this)).setNegativeButton("取消", new ExitOnCancelClickListener(this)).create().show();
    }
}
