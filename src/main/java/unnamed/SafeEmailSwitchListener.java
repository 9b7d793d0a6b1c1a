/*
 * Turns the email slip switch of SafeActivity into a server update: OnChanged sends is_email with
 * 1 for on or 0 for off.
 */
package unnamed;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.user.SafeActivity;
import com.selmerix.huying.widget.SlipButton;

public final class SafeEmailSwitchListener implements SlipButton.OnChangedListener {
   final SafeActivity activity;

   public SafeEmailSwitchListener(SafeActivity activity) {
      this.activity = activity;
   }

   public final void OnChanged(boolean checked) {
      // Each change builds a new Api with the activity's callBack and mApp, so the server's reply
      // is handled by that callback.
      if(checked) {
         (new Api(this.activity.callBack, this.activity.mApp)).is_email(1);
      } else {
         (new Api(this.activity.callBack, this.activity.mApp)).is_email(0);
      }

   }
}
