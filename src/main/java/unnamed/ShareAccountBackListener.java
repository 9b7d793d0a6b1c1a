/*
 * Closes the share account screen on click by calling finish() on the ShareAccountActivity's
 * mActivity.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.ShareAccountActivity;

public final class ShareAccountBackListener implements View.OnClickListener {
   final ShareAccountActivity activity;

   public ShareAccountBackListener(ShareAccountActivity activity) {
      this.activity = activity;
   }

   public final void onClick(View view) {
      this.activity.mActivity.finish();
   }
}
