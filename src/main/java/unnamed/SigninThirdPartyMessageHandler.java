/*
 * Handler callback for SigninActivity's third-party sign-in messages. A message with what equal to
 * 2 carries the authorized Platform. Its stored user id and user name, with the platform name, are
 * sent to the server's third_login through the activity's loginCallBack, and SigninLoginCallBack
 * then handles the reply.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import cn.sharesdk.framework.Platform;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.user.SigninActivity;

public final class SigninThirdPartyMessageHandler implements Handler.Callback {
   final SigninActivity activity;

   public SigninThirdPartyMessageHandler(SigninActivity activity) {
      this.activity = activity;
   }

   public final boolean handleMessage(Message message) {
      switch(message.what) {
      // message.obj must hold a Platform here; the cast fails otherwise.
      case 2:
         Platform platform = (Platform)message.obj;
         String tag = this.activity.TAG;
         // The token is read only into the log text that is built below; third_login is sent the
         // user name, platform name and user id.
         String userId = platform.getDb().getUserId();
         String token = platform.getDb().getToken();
         String userName = platform.getDb().getUserName();
         String infoTag = this.activity.TAG;
         StringBuilder info = (new StringBuilder("userId=")).append(userId).append(" token=").append(token).append(" name=").append(userName);
         // The progress dialog is shown before the request so the login callback can dismiss it.
         this.activity.showProgressDialog("正在登录", "请稍候...");
         (new Api(this.activity.loginCallBack, this.activity.mApp)).third_login(userName, platform.getDb().getPlatformNname(), userId);
         break;
      // Message 5 and any other value change nothing.
      case 5:
         String completeTag = this.activity.TAG;
         break;
      default:
         break;
      }

      // Returning false lets the Handler's own handleMessage run as well.
      return false;
   }
}
