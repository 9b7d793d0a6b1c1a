/*
 * Receives ShareSDK authorization results for SigninActivity and turns them into messages for the
 * activity's messageCallback. A completed action 1 also hands the platform to
 * SigninActivity.handlePlatform. Errors and cancels post a message only for action 8.
 */
package unnamed;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.utils.UIHandler;

import com.selmerix.huying.user.SigninActivity;

import java.io.PrintStream;
import java.util.HashMap;

public final class SigninPlatformActionListener implements PlatformActionListener {
   final SigninActivity activity;

   public SigninPlatformActionListener(SigninActivity activity) {
      this.activity = activity;
   }

   /**
    * The tag, the StringBuilder and the PrintStream are built here, but nothing is printed from
    * them.
    */
   public final void onComplete(Platform platform, int action, HashMap<String, Object> data) {
      String tag = this.activity.TAG;
      StringBuilder message = (new StringBuilder("onComplete action=")).append(action);
      // Only action 1 posts message 5 and calls handlePlatform; any other action does nothing
      // visible.
      if(action == 1) {
         String completeTag = this.activity.TAG;
         UIHandler.sendEmptyMessage(5, this.activity.messageCallback);
         SigninActivity.handlePlatform(this.activity, platform);
      }

      PrintStream out = System.out;
   }

   public final void onError(Platform platform, int action, Throwable error) {
      // The stack trace is printed for every error, while message 4 is posted only when action is
      // 8.
      if(action == 8) {
         UIHandler.sendEmptyMessage(4, this.activity.messageCallback);
      }

      error.printStackTrace();
   }

   public final void onCancel(Platform platform, int action) {
      // Message 3 is posted only when action is 8; other cancels are ignored.
      if(action == 8) {
         UIHandler.sendEmptyMessage(3, this.activity.messageCallback);
      }

   }
}
