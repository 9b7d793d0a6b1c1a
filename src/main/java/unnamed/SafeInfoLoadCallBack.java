/*
 * Loads the user's settings into SafeActivity. The Gson-parsed UserInfo is stored in the activity.
 * Its is_phone value drives the push switch and its is_email value drives the sound switch. Then
 * the progress indicator is dismissed and the content scroll is revealed.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.user.SafeActivity;
import com.mslibs.api.CallBack;

public final class SafeInfoLoadCallBack extends CallBack {
   final SafeActivity activity;

   public SafeInfoLoadCallBack(SafeActivity activity) {
      this.activity = activity;
   }

   public final void onSuccess(String json) {
      Gson gson = new Gson();

      try {
         SafeActivity.setUserInfo(this.activity, gson.fromJson(json, UserInfo.class));
         // Only 0 and 1 are acted on. Another value, e.g. 2, leaves the switch as it was.
         if(SafeActivity.getUserInfo(this.activity).is_phone == 1) {
            SafeActivity.getPushSwitch(this.activity).setCheck(true);
         }

         if(SafeActivity.getUserInfo(this.activity).is_phone == 0) {
            SafeActivity.getPushSwitch(this.activity).setCheck(false);
         }

         // is_email sets the sound switch, not a switch of its own name.
         if(SafeActivity.getUserInfo(this.activity).is_email == 1) {
            SafeActivity.getSoundSwitch(this.activity).setCheck(true);
         }

         if(SafeActivity.getUserInfo(this.activity).is_email == 0) {
            SafeActivity.getSoundSwitch(this.activity).setCheck(false);
         }

         // The content is shown only after parsing succeeds. On a JSON error the progress is
         // dismissed but the scroll keeps its previous visibility.
         this.activity.dismissProgress();
         SafeActivity.getContentScroll(this.activity).setVisibility(View.VISIBLE);
      } catch (JsonSyntaxException e) {
         e.printStackTrace();
         this.activity.dismissProgress();
      }

   }

   /**
    * Failure goes to the CallBack base class only; this override does not dismiss the progress.
    */
   public final void onFailure(String message) {
      super.onFailure(message);
   }
}
