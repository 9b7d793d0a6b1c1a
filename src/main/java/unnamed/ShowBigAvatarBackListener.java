/*
 * Closes ShowBigAvatar by calling finish() on it when the attached view is clicked.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.ShowBigAvatar;

public final class ShowBigAvatarBackListener implements View.OnClickListener {
   final ShowBigAvatar activity;

   public ShowBigAvatarBackListener(ShowBigAvatar activity) {
      this.activity = activity;
   }

   public final void onClick(View view) {
      this.activity.finish();
   }
}
