/*
 * Opens PwdChangeActivity from the settings screen's mActivity when the attached view is clicked,
 * with no extras in the intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.user.PwdChangeActivity;
import com.selmerix.huying.user.SettingActivity;

public final class SettingPwdChangeClickListener implements View.OnClickListener {
   final SettingActivity activity;

   public SettingPwdChangeClickListener(SettingActivity activity) {
      this.activity = activity;
   }

   public final void onClick(View view) {
      Intent intent = new Intent();
      intent.setClass(this.activity.mActivity, PwdChangeActivity.class);
      // Started from mActivity, so the settings screen stays below it on the back stack.
      this.activity.mActivity.startActivity(intent);
   }
}
