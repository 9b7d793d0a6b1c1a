/*
 * Starts sign-in through Facebook: on click it initialises ShareSDK with the activity's context
 * and passes a new Facebook platform to SigninActivity.authorizePlatform.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.ShareSDK;

import com.selmerix.huying.user.SigninActivity;

public final class SigninFacebookClickListener implements View.OnClickListener {
   final SigninActivity activity;

   public SigninFacebookClickListener(SigninActivity activity) {
      this.activity = activity;
   }

   public final void onClick(View view) {
      // initSDK runs before the platform object is created so the SDK is ready when authorizing.
      ShareSDK.initSDK(this.activity.mContext);
      SigninActivity.authorizePlatform(this.activity, new Facebook(this.activity.mContext));
   }
}
