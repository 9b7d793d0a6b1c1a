/*
 * Performs the sign-out once the logout dialog is confirmed. It logs out of the chat manager,
 * removes every ShareSDK platform account and broadcasts a push unbind with the current token. It
 * then clears the local token, opens SigninActivity, finishes the settings screen and broadcasts
 * action.finish app-wide.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import com.easemob.chat.EMChatManager;
import com.selmerix.huying.user.SigninActivity;

final class SettingLogoutConfirmListener implements DialogInterface.OnClickListener {
   final SettingLogoutClickListener owner;

   SettingLogoutConfirmListener(SettingLogoutClickListener owner) {
      this.owner = owner;
   }

   public final void onClick(DialogInterface dialog, int which) {
      // Chat logout errors are caught and printed, so the rest of the sign-out still runs.
      try {
         EMChatManager chatManager = EMChatManager.getInstance();
         if(chatManager != null) {
            chatManager.logout();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      Platform[] platforms = ShareSDK.getPlatformList();
      int count = platforms.length;

      // Each platform in the ShareSDK list has its stored account removed; an empty list skips
      // this.
      for(int index = 0; index < count; ++index) {
         platforms[index].removeAccount();
      }

      // The unbind broadcast is limited to this app's package and carries the current token, so it
      // has to go out before local.token is cleared below.
      Intent unbindIntent = new Intent();
      unbindIntent.setAction("com.selmerix.push.unbind");
      unbindIntent.setPackage(this.owner.activity.getPackageName());
      unbindIntent.putExtra("intent.user.token", this.owner.activity.mApp.getToken());
      this.owner.activity.sendBroadcast(unbindIntent);
      this.owner.activity.mApp.setPreference("local.token", null);
      // SigninActivity is started before this screen finishes.
      Intent signinIntent = new Intent();
      signinIntent.setClass(this.owner.activity.mActivity, SigninActivity.class);
      this.owner.activity.startActivity(signinIntent);
      this.owner.activity.mActivity.finish();
      // Sent through the application context with type set to finish, so receivers registered for
      // action.finish can close their screens too.
      Intent finishIntent = (new Intent()).setAction("action.finish");
      finishIntent.putExtra("type", "finish");
      this.owner.activity.getApplicationContext().sendBroadcast(finishIntent);
   }
}
