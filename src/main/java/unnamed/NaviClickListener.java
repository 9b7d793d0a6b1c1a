/*
 * Starts navigation in the Baidu Maps app from mApp.lastlocation to the point given by the
 * activity's latitude and longitude texts. The start is scaled to integer microdegrees and
 * converted from GCJ-02 to Baidu coordinates before both ends go into a NaviPara. If the app
 * cannot navigate, a dialog offers to install it, and NaviInstallPositiveListener handles the
 * confirm choice.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviPara;
import com.baidu.mapapi.utils.CoordinateConvert;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.selmerix.baidumap.baiduLocationActivity;

public final class NaviClickListener implements View.OnClickListener {
    final baiduLocationActivity activity;

    public NaviClickListener(baiduLocationActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        final GeoPoint mGoalPt = activity.GeoPointFromString(
                activity.latitudeText, activity.longitudeText);
        // GeoPoint takes integer microdegrees: a latitude of 31.2304 times 1E6 gives 31230400, and
        // the cast cuts off any further digits.
        final GeoPoint mStartPt = new GeoPoint(
                (int) (activity.mApp.lastlocation.getLatitude() * 1E6),
                (int) (activity.mApp.lastlocation.getLongitude() * 1E6));
        final NaviPara para = new NaviPara();
        // Only the start point is converted; the goal is used exactly as GeoPointFromString
        // returns it.
        final GeoPoint mCtStartPt = CoordinateConvert
                .fromGcjToBaidu(mStartPt);
        para.startPoint = mCtStartPt;
        para.startName = "从这里开始";
        para.endPoint = mGoalPt;
        para.endName = "到这里结束";
        try {
            BaiduMapNavigation.openBaiduMapNavi(para, activity);

        } catch (BaiduMapAppNotSupportNaviException e) {
            e.printStackTrace();
            // The dialog is built on the activity so that the user can choose to fetch the app or
            // cancel.
            final AlertDialog.Builder builder = new AlertDialog.Builder(
                    activity);
            builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
            builder.setTitle("提示");
            builder.setPositiveButton("确定",
                    new NaviInstallPositiveListener(this));
            builder.setNegativeButton("取消",
                    new NaviInstallNegativeListener(this));
            builder.show();
        }
    }
}
