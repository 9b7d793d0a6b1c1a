/*
 * Opens the profile of the event's publisher when the publisher view is tapped. It chooses
 * BusinessViewActivity for type 1 and UserViewActivity otherwise, and passes the id under "u_id".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.BusinessViewActivity;
import com.selmerix.huying.event.EventApplyViewActivity;
import com.selmerix.huying.user.UserViewActivity;

public final class MyInfoViewClickListener implements View.OnClickListener {
    final EventApplyViewActivity activity;

	public MyInfoViewClickListener(EventApplyViewActivity activity) {
		this.activity = activity;
	}

    @Override
    public final void onClick(View view) {
        int type;
        int userId;
        // In "my" mode the publisher comes from requireApplier.my_info, which ApplyDetailCallBack
        // must have loaded; any other "my" value, including the -1 default, reads the activity's
        // publisher object.
        if(this.activity.dataIntent.getIntExtra("my", -1) == 1) {
            type = this.activity.requireApplier.my_info.type;
            userId = this.activity.requireApplier.my_info.id;
        } else {
            type = EventApplyViewActivity.getPublisher(this.activity).type;
            userId = EventApplyViewActivity.getPublisher(this.activity).id;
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
