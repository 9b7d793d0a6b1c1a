/*
 * Gson callback for SafeActivity that parses the response into a UserInfo, stores it in the
 * activity and shows its message.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.user.SafeActivity;
import com.mslibs.api.CallBack;

public final class SafeInfoCallBack extends CallBack {
   final SafeActivity activity;

   public SafeInfoCallBack(SafeActivity activity) {
      this.activity = activity;
   }

   public final void onSuccess(String json) {
      Gson gson = new Gson();

      try {
         // The info is stored before it is read back for its message. If the JSON is malformed,
         // fromJson throws before setUserInfo, so the earlier info stays and only the stack trace
         // is printed.
         SafeActivity.setUserInfo(this.activity, gson.fromJson(json, UserInfo.class));
         this.activity.showMessage(SafeActivity.getUserInfo(this.activity).message);
      } catch (JsonSyntaxException e) {
         e.printStackTrace();
      }

   }

   /**
    * Failure is only passed on to the CallBack base class.
    */
   public final void onFailure(String message) {
      super.onFailure(message);
   }
}
