/*
 * Runs on the UI thread after a successful chat login and checks for new content.
 */
package unnamed;

import com.easemob.chat.EMChatManager;
import com.selmerix.huying.user.SigninActivity;

final class SigninUnreadMsgRunnable implements Runnable {
   final SigninEmChatCallBack owner;

   SigninUnreadMsgRunnable(SigninEmChatCallBack owner) {
      this.owner = owner;
   }

   public final void run() {
      // If the sign-in response's num is above 0, e.g. 3, it stores "new" as 1 and calls music().
      // Otherwise music() is called only when chat has unread messages, and the flag is left
      // unchanged.
      if(SigninActivity.getResponse(this.owner.owner.activity).num > 0) {
         this.owner.owner.activity.prefs.edit().putInt("new", 1).commit();
         this.owner.owner.activity.music();
      } else if(EMChatManager.getInstance().getUnreadMsgsCount() > 0) {
         this.owner.owner.activity.music();
      }

   }
}
