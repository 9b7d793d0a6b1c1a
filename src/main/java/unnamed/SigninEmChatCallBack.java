/*
 * Chat login callback for SigninLoginCallBack. A successful login moves the unread-message check
 * onto the UI thread; progress and errors are ignored.
 */
package unnamed;

import com.easemob.EMCallBack;

final class SigninEmChatCallBack implements EMCallBack {
   final SigninLoginCallBack owner;

   SigninEmChatCallBack(SigninLoginCallBack owner) {
      this.owner = owner;
   }

   public final void onSuccess() {
      // runOnUiThread is needed because the runnable touches the activity's prefs and calls
      // music().
      this.owner.activity.runOnUiThread(new SigninUnreadMsgRunnable(this));
   }

   public final void onProgress(int progress, String status) {
   }

   public final void onError(int code, String error) {
   }
}
