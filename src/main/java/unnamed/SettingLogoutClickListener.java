/*
 * Asks for confirmation before logging out by showing an AlertDialog on the settings screen
 * whenever the attached view is clicked.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.selmerix.huying.user.SettingActivity;

public final class SettingLogoutClickListener implements View.OnClickListener {
   final SettingActivity activity;

   public SettingLogoutClickListener(SettingActivity activity) {
      this.activity = activity;
   }

   /**
    * A new dialog is built on each click. Its positive button runs SettingLogoutConfirmListener
    * and its negative button runs SettingLogoutCancelListener, each given this listener so they
    * can reach the activity.
    */
   public final void onClick(View view) {
      (new AlertDialog.Builder(this.activity.mActivity)).setTitle("退出").setMessage("您要退出账号吗？").setPositiveButton("确定", new SettingLogoutConfirmListener(this)).setNegativeButton("取消", new SettingLogoutCancelListener(this)).create().show();
   }
}
