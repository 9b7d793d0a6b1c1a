/*
 * Starts sign-in through Twitter: on click it initialises ShareSDK with the activity's context and
 * passes a new Twitter platform to SigninActivity.authorizePlatform.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.twitter.Twitter;

import com.selmerix.huying.user.SigninActivity;

public final class SigninTwitterClickListener implements View.OnClickListener {
   final SigninActivity activity;

   public SigninTwitterClickListener(SigninActivity activity) {
      this.activity = activity;
   }

   public final void onClick(View view) {
      // The SDK is initialised before the Twitter platform object is created.
      ShareSDK.initSDK(this.activity.mContext);
      SigninActivity.authorizePlatform(this.activity, new Twitter(this.activity.mContext));
   }
}
