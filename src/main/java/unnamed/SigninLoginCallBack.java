/*
 * Handles the server's login reply on the sign-in screen. It dismisses the progress indicator and
 * parses the JSON into a UserResponse stored in the activity. Type, numeric user id and a
 * third-login flag are saved to prefs. When a user id is present, it registers and logs into the
 * chat server with the user id and the MD5 of the token. Finally it saves local.token, broadcasts
 * the push bind action and replaces the sign-in screen with MainActivity.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.easemob.chat.EMChatManager;
import com.easemob.exceptions.EaseMobException;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.MainActivity;
import com.selmerix.huying.type.UserResponse;
import com.selmerix.huying.user.SigninActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MD5;

public final class SigninLoginCallBack extends CallBack {
   final SigninActivity activity;

   public SigninLoginCallBack(SigninActivity activity) {
      this.activity = activity;
   }

   public final void onSuccess(String json) {
      // Dismissed before parsing, so the progress indicator goes away even when the JSON is
      // malformed.
      this.activity.dismissProgress();
      Gson gson = new Gson();

      try {
         SigninActivity.setResponse(this.activity, gson.fromJson(json, UserResponse.class));
         // Each preference is committed in its own edit, so a failure in a later step still leaves
         // the earlier values written.
         this.activity.prefs.edit().putInt("type", SigninActivity.getResponse(this.activity).type).commit();
         try {
            // user_id is a string; a non-numeric value, e.g. "abc", throws NumberFormatException,
            // which is printed, and my_id keeps its old value while the login continues.
            this.activity.prefs.edit().putInt("my_id", Integer.valueOf(SigninActivity.getResponse(this.activity).user_id)).commit();
         } catch (NumberFormatException e) {
            e.printStackTrace();
         }
         this.activity.prefs.edit().putInt("third_login", 1).commit();
         // The chat steps are skipped when user_id is null or empty.
         if(!TextUtils.isEmpty(SigninActivity.getResponse(this.activity).user_id)) {
            try {
               // Errors from account creation are caught and printed, and the login below is still
               // attempted with the same id and MD5-hashed token as the password.
               EMChatManager.getInstance().createAccountOnServer(SigninActivity.getResponse(this.activity).user_id, MD5.MD5Encode(SigninActivity.getResponse(this.activity).token));
            } catch (EaseMobException e) {
               e.printStackTrace();
            }

            // Login runs asynchronously; SigninEmChatCallBack receives the result, and navigation
            // below does not wait for it.
            EMChatManager.getInstance().login(SigninActivity.getResponse(this.activity).user_id, MD5.MD5Encode(SigninActivity.getResponse(this.activity).token), new SigninEmChatCallBack(this));
         }

         // The token is stored before the bind broadcast and before MainActivity starts.
         this.activity.mApp.setPreference("local.token", SigninActivity.getResponse(this.activity).token);
         this.activity.sendBroadcast("com.selmerix.push.bind");
         Intent intent = new Intent();
         intent.setClass(this.activity.mActivity, MainActivity.class);
         this.activity.mActivity.startActivity(intent);
         this.activity.mActivity.finish();
      } catch (JsonSyntaxException e) {
         e.printStackTrace();
      }

   }

   /**
    * Unlike onSuccess, failure also shows the message to the user after dismissing the progress.
    */
   public final void onFailure(String message) {
      super.onFailure(message);
      this.activity.dismissProgress();
      this.activity.showMessage(message);
   }
}
