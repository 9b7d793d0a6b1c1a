/*
 * Click handler that opens the business website with an ACTION_VIEW intent. The address is the url
 * that BusinessInfoCallback saved as the activity's user account. If it is empty or null, a toast
 * is shown instead, and if it is too short, a different toast is shown.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.selmerix.huying.contacts.BusinessViewActivity;

public final class OpenWebsiteListener implements View.OnClickListener {
    final BusinessViewActivity activity;

    public OpenWebsiteListener(BusinessViewActivity businessviewactivity) {
        activity = businessviewactivity;
    }

    public final void onClick(View view) {
        // The empty check comes first. "".equals(null) is false, so null still reaches the null
        // check and gets the same toast.
        if("".equals(BusinessViewActivity.getUserAccount(activity)) || BusinessViewActivity.getUserAccount(activity) == null){
        	Toast.makeText(activity.getApplicationContext(),"抱歉，对方没有留下网站地址", 0).show();
    	}else{
    		if (BusinessViewActivity.getUserAccount(activity).length() > 6){
    			// keep addresses that already carry a scheme, otherwise prefix http://
    			if("http://".equals(BusinessViewActivity.getUserAccount(activity).substring(0,7))
    					|| BusinessViewActivity.getUserAccount(activity).startsWith("https://")){
    				String ds = BusinessViewActivity.getUserAccount(activity);
    				// ACTION_VIEW with the parsed URI lets the system choose which app handles it.
    				Intent httpintent = new Intent(Intent.ACTION_VIEW);
    				httpintent.setData(Uri.parse(ds));
    				activity.startActivity(httpintent);	
    			}else{
    				String ds = "http://" + BusinessViewActivity.getUserAccount(activity);
    				Intent httpintent = new Intent(Intent.ACTION_VIEW);
    				httpintent.setData(Uri.parse(ds));
    				activity.startActivity(httpintent);	
    			}
    		}else{
    			Toast.makeText(activity.getApplicationContext(),"抱歉，无效网站地址", 0).show();
    		}
    	}
    }
}
