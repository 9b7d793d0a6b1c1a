/*
 * Starts sign-in through SinaWeibo: on click it initialises ShareSDK with the activity's context
 * and passes a new SinaWeibo platform to SigninActivity.authorizePlatform.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.selmerix.huying.user.SigninActivity;

public final class SigninSinaWeiboClickListener implements View.OnClickListener {
   final SigninActivity activity;

   public SigninSinaWeiboClickListener(SigninActivity activity) {
      this.activity = activity;
   }

   public final void onClick(View view) {
      // initSDK comes first so the SDK is set up before the platform object needs it.
      ShareSDK.initSDK(this.activity.mContext);
      SigninActivity.authorizePlatform(this.activity, new SinaWeibo(this.activity.mContext));
   }
}
