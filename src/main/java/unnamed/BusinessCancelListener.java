/*
 * Click handler that reads the "u_id" extra again from the launch intent, stores it on the
 * BusinessViewActivity, and sends a cancel request for that id through Api. The reply goes to the
 * activity's statusCallBack.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.contacts.BusinessViewActivity;

public final class BusinessCancelListener implements View.OnClickListener {
    final BusinessViewActivity activity;

    public BusinessCancelListener(BusinessViewActivity businessviewactivity) {
        activity = businessviewactivity;
    }

    public final void onClick(View view) {
        final Intent intent = activity.getIntent();
        // If the extra is missing, the id is 0, and that 0 is sent as is.
        BusinessViewActivity.setUserId(activity, intent.getIntExtra("u_id", 0));
        Api api = new Api(activity.statusCallBack,activity.mApp);
        api.businessCancel(BusinessViewActivity.getUserId(activity));
    }
}
