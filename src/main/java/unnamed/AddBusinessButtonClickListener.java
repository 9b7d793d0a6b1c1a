/*
 * Opens AddBusinessActivity when the attached view is clicked, using the list screen's mActivity
 * field as the context that starts it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.AddBusinessActivity;
import com.selmerix.huying.contacts.BusinessListActivity;

public final class AddBusinessButtonClickListener implements View.OnClickListener {
    final BusinessListActivity activity;

    public AddBusinessButtonClickListener(BusinessListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        // The Intent names only a target class, so no action, data or extras go with it.
        Intent i = new Intent();
        i.setClass(activity.mActivity, AddBusinessActivity.class);
        activity.mActivity.startActivity(i);
    }
}
