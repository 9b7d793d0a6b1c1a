/*
 * Click handler that opens the profile of the user held on EventApplySubmitActivity. It picks the
 * business view or the personal view by the user's type and passes the id under "u_id".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.BusinessViewActivity;
import com.selmerix.huying.event.EventApplySubmitActivity;
import com.selmerix.huying.user.UserViewActivity;

public final class EventApplyUserOpenListener implements View.OnClickListener {
    final EventApplySubmitActivity activity;

    public EventApplyUserOpenListener(EventApplySubmitActivity eventapplysubmitactivity) {
        activity = eventapplysubmitactivity;
    }

    public final void onClick(View view) {
		// Type 1 opens BusinessViewActivity, and any other type opens UserViewActivity. "u_id" is
		// the key that BusinessAddListener and BusinessCancelListener read back from the launch
		// intent.
		if(EventApplySubmitActivity.getUser(activity).type == 1){
            Intent intent2 = new Intent();
            intent2.putExtra("u_id", EventApplySubmitActivity.getUser(activity).id);
            intent2.setClass(activity.mActivity, BusinessViewActivity.class);
            activity.startActivity(intent2);
        }else{
            Intent intent = new Intent();
            intent.putExtra("u_id", EventApplySubmitActivity.getUser(activity).id);
            intent.setClass(activity.mActivity, UserViewActivity.class);
            activity.startActivity(intent);
        }
    }
}
