/*
 * Closes the modify screen on click by calling finish() on the activity object itself, not on an
 * mActivity field.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.contacts.BusinessInfoModifyActivity;

public final class CloseActivityClickListener implements View.OnClickListener {
    final BusinessInfoModifyActivity activity;

    public CloseActivityClickListener(BusinessInfoModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
