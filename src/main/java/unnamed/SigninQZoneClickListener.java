/*
 * Starts sign-in through QZone: on click it initialises ShareSDK with the activity's context and
 * passes a new QZone platform to SigninActivity.authorizePlatform.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;

import com.selmerix.huying.user.SigninActivity;

public final class SigninQZoneClickListener implements View.OnClickListener {
   final SigninActivity activity;

   public SigninQZoneClickListener(SigninActivity activity) {
      this.activity = activity;
   }

   public final void onClick(View view) {
      // The SDK is initialised before the QZone platform object is built.
      ShareSDK.initSDK(this.activity.mContext);
      SigninActivity.authorizePlatform(this.activity, new QZone(this.activity.mContext));
   }
}
