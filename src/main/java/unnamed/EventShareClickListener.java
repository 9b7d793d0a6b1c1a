/*
 * Opens the one-key share panel for the loaded event. The notification shows the app icon and
 * name, and the share text is built from the event title.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.selmerix.huying.event.EventViewActivity;

public final class EventShareClickListener implements View.OnClickListener {
    final EventViewActivity activity;
    public EventShareClickListener(EventViewActivity activity) { this.activity = activity; }
    public final void onClick(View v) {
        String tag = activity.TAG;
        // If the event response has not arrived yet, the click does nothing.
        if (EventViewActivity.getEventResponse(activity) != null) {
            OnekeyShare oks = new OnekeyShare();
            oks.setNotification(com.selmerix.huying.R.drawable.icon, activity.getBaseContext().getString(com.selmerix.huying.R.string.app_name));
            oks.setText("向大家推荐:"+EventViewActivity.getEventResponse(activity).title);
            oks.setTitle("一呼百应:"+EventViewActivity.getEventResponse(activity).title);
            oks.setTitleUrl("http://www.eventshare.example");
            oks.setSite("一呼百应");
            oks.setUrl("http://www.eventshare.example");
            // The image is optional: when initImagePath returns null, the share goes out without
            // one.
            String imgpath = activity.initImagePath();
            if (null != imgpath) oks.setImagePath(imgpath);
            
            // With silent mode off, the editing panel is shown instead of posting directly.
            oks.setSilent(false);
            oks.disableSSOWhenAuthorize(); // 在自动授权时可以禁用SSO方式
            oks.show(activity.getBaseContext());
        }
    }
}
