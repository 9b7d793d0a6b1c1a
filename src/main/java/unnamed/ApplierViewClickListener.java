/*
 * Opens the profile of the person who applied to the event when the applier view is tapped. In
 * "my" mode (intent extra "my" equal to 1) it reads the applier from the loaded requireApplier,
 * otherwise from the activity's applier object, then starts BusinessViewActivity or
 * UserViewActivity with the id under "u_id".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.BusinessViewActivity;
import com.selmerix.huying.event.EventApplyViewActivity;
import com.selmerix.huying.user.UserViewActivity;

public final class ApplierViewClickListener implements View.OnClickListener {
    final EventApplyViewActivity activity;

	public ApplierViewClickListener(EventApplyViewActivity activity) {
		this.activity = activity;
	}

    @Override
    public final void onClick(View view) {
        int type;
        int userId;
        // Any "my" value other than 1, including the -1 default when the extra is absent, takes
        // the else branch; the "my" branch needs ApplyDetailCallBack to have filled requireApplier
        // first.
        if(this.activity.dataIntent.getIntExtra("my", -1) == 1) {
            type = this.activity.requireApplier.info.type;
            userId = this.activity.requireApplier.info.id;
        } else {
            type = EventApplyViewActivity.getApplier(this.activity).type;
            userId = EventApplyViewActivity.getApplier(this.activity).id;
        }
        Intent intent;
        // type 1 is a business account
        if(type == 1) {
            (intent = new Intent()).putExtra("u_id", userId);
            intent.setClass(this.activity.mActivity, BusinessViewActivity.class);
            this.activity.startActivity(intent);
        } else {
            (intent = new Intent()).putExtra("u_id", userId);
            intent.setClass(this.activity.mActivity, UserViewActivity.class);
            this.activity.startActivity(intent);
        }
    }
}
