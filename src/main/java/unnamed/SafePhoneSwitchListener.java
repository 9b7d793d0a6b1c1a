/*
 * Turns the phone slip switch of SafeActivity into a server update: OnChanged sends is_phone with
 * 1 for on or 0 for off.
 */
package unnamed;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.user.SafeActivity;
import com.selmerix.huying.widget.SlipButton;

public final class SafePhoneSwitchListener implements SlipButton.OnChangedListener {
   final SafeActivity activity;

   public SafePhoneSwitchListener(SafeActivity activity) {
      this.activity = activity;
   }

   public final void OnChanged(boolean checked) {
      // A new Api is built per change with the activity's callBack and mApp, so the reply goes to
      // that shared callback.
      if(checked) {
         (new Api(this.activity.callBack, this.activity.mApp)).is_phone(1);
      } else {
         (new Api(this.activity.callBack, this.activity.mApp)).is_phone(0);
      }

   }
}
