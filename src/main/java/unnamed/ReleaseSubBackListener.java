/*
 * Closes ReleaseSubActivity by calling finish() on it when the attached view is clicked.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.ReleaseSubActivity;

public final class ReleaseSubBackListener implements View.OnClickListener {
   final ReleaseSubActivity activity;

   public ReleaseSubBackListener(ReleaseSubActivity activity) {
      this.activity = activity;
   }

   public final void onClick(View view) {
      // The activity is finished directly, not through an mActivity field.
      this.activity.finish();
   }
}
