/*
 * Closes SafeActivity by calling finish() on it when the attached view is clicked.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.SafeActivity;

public final class SafeBackListener implements View.OnClickListener {
   final SafeActivity activity;

   public SafeBackListener(SafeActivity activity) {
      this.activity = activity;
   }

   public final void onClick(View view) {
      this.activity.finish();
   }
}
