/*
 * Click handler that closes the BusinessViewActivity it was built with by calling finish on it.
 * The clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.contacts.BusinessViewActivity;

public final class BusinessViewFinishListener implements View.OnClickListener {
    final BusinessViewActivity activity;

    public BusinessViewFinishListener(BusinessViewActivity businessviewactivity) {
        activity = businessviewactivity;
    }

    public final void onClick(View view) {
        activity.finish();
    }
}
