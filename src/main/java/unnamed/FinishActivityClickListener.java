/*
 * Closes the list screen on click by finishing the activity held in its mActivity field.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.contacts.BusinessListActivity;

public final class FinishActivityClickListener implements View.OnClickListener {
    final BusinessListActivity activity;

    public FinishActivityClickListener(BusinessListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.mActivity.finish();
    }
}
