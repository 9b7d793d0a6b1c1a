/*
 * Click handler that reads the "u_id" extra again from the activity's launch intent, stores it on
 * the BusinessViewActivity, and sends an add request for that id through Api. The reply goes to
 * the activity's infoCallBack.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.contacts.BusinessViewActivity;

public final class BusinessAddListener implements View.OnClickListener {
    final BusinessViewActivity activity;

    public BusinessAddListener(BusinessViewActivity businessviewactivity) {
        activity = businessviewactivity;
    }

    public final void onClick(View view) {
        final Intent intent = activity.getIntent();
        // If the extra is missing, getIntExtra returns 0, and that 0 is stored and sent unchanged.
        BusinessViewActivity.setUserId(activity, intent.getIntExtra("u_id", 0));
        Api api = new Api(activity.infoCallBack,activity.mApp);
        api.businessAdd(BusinessViewActivity.getUserId(activity));
    }
}
