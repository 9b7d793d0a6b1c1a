/*
 * Closes the settings screen on click by calling finish() on the SettingActivity's mActivity
 * rather than on the listener's own activity reference.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.SettingActivity;

public final class SettingBackListener implements View.OnClickListener {
   final SettingActivity activity;

   public SettingBackListener(SettingActivity activity) {
      this.activity = activity;
   }

   public final void onClick(View view) {
      this.activity.mActivity.finish();
   }
}
