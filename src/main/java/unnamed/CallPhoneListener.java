/*
 * Click handler that dials the profile's phone field through the activity's call method. If the
 * number is empty or null, it shows a short toast instead: "抱歉，对方没有留下号码".
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.selmerix.huying.contacts.BusinessViewActivity;

import java.io.PrintStream;

public final class CallPhoneListener implements View.OnClickListener {
    final BusinessViewActivity activity;

    public CallPhoneListener(BusinessViewActivity businessviewactivity) {
        activity = businessviewactivity;
    }

    public final void onClick(View view) {
        // The empty test runs first. "".equals(null) is false, so a null phone reaches the null
        // test and also gets the toast. The toast duration 0 is Toast.LENGTH_SHORT.
        if ("".equals(BusinessViewActivity.getUserInfo(activity).phone) || BusinessViewActivity.getUserInfo(activity).phone == null) {
            Toast.makeText(activity.getApplicationContext(),"抱歉，对方没有留下号码", 0).show();
            return;
        } else {
            PrintStream out = System.out;
            String phone = BusinessViewActivity.getUserInfo(activity).phone;
            // Only a non-empty number reaches the activity's call method.
            activity.call(BusinessViewActivity.getUserInfo(activity).phone);
            return;
        }
    }
}
