/*
 * Opens the profile editing screen that matches the stored account type when the attached view is
 * clicked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.BusinessInfoModifyActivity;
import com.selmerix.huying.user.InfoModifyActivity;
import com.selmerix.huying.user.SettingActivity;

public final class SettingModifyInfoClickListener implements View.OnClickListener {
   final SettingActivity activity;

   public SettingModifyInfoClickListener(SettingActivity activity) {
      this.activity = activity;
   }

   public final void onClick(View view) {
      // The int "type" from the activity's prefs picks the screen. 0, or a missing entry because
      // the default is 0, opens InfoModifyActivity. Any other value, e.g. 1, opens
      // BusinessInfoModifyActivity.
      if(this.activity.prefs.getInt("type", 0) == 0) {
         Intent intent = new Intent();
         intent.setClass(this.activity.mActivity, InfoModifyActivity.class);
         this.activity.mActivity.startActivity(intent);
      } else {
         // Both branches start the activity from mActivity, with an explicit class and no extras.
         Intent businessIntent = new Intent();
         businessIntent.setClass(this.activity.mActivity, BusinessInfoModifyActivity.class);
         this.activity.mActivity.startActivity(businessIntent);
      }
   }
}
