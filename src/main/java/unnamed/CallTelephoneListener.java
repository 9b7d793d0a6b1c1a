/*
 * Click handler that dials the profile's telephone field, the value BusinessInfoCallback shows in
 * the score text, through the activity's call method. If the number is empty or null, it shows a
 * short toast instead.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.selmerix.huying.contacts.BusinessViewActivity;

import java.io.PrintStream;

public final class CallTelephoneListener implements View.OnClickListener {
    final BusinessViewActivity activity;

    public CallTelephoneListener(BusinessViewActivity businessviewactivity) {
        activity = businessviewactivity;
    }

    public final void onClick(View view) {
        // "".equals(null) is false, so a null telephone falls through to the null test and still
        // gets the toast rather than a call. Duration 0 is LENGTH_SHORT.
        if("".equals(BusinessViewActivity.getUserInfo(activity).telephone) || BusinessViewActivity.getUserInfo(activity).telephone == null) {
            Toast.makeText(activity.getApplicationContext(),"抱歉，对方没有留下号码", 0).show();
            return;
        } else {
            PrintStream out = System.out;
            String telephone = BusinessViewActivity.getUserInfo(activity).telephone;
            activity.call(BusinessViewActivity.getUserInfo(activity).telephone);
            return;
        }
    }
}
