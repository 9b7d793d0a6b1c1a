/*
 * Click handler that opens ChatActivity with the profile shown on the BusinessViewActivity. It
 * takes the id and name from the UserInfo that BusinessInfoCallback stored, and copies the rest of
 * the chat context from the intent that launched the profile screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.BusinessViewActivity;
import com.selmerix.huying.msg.ChatActivity;

public final class BusinessChatListener implements View.OnClickListener {
    final BusinessViewActivity activity;

    public BusinessChatListener(BusinessViewActivity businessviewactivity) {
        activity = businessviewactivity;
    }

    public final void onClick(View view) {
        Intent intent = new Intent();
        // The UserInfo must already have been loaded by the info reply; otherwise reading .id has
        // no object to read from. The int id is sent as a string.
        intent.putExtra("userId", (new StringBuilder()).append(BusinessViewActivity.getUserInfo(activity).id).toString());
        intent.putExtra("name", BusinessViewActivity.getUserInfo(activity).nice_name);
        // A launch intent with no "type" yields -1, and then type 4 is sent. Any other value is
        // passed through, so a launch with type 2 gives the chat type 2.
        if(BusinessViewActivity.getLaunchIntent(activity).getIntExtra("type", -1) == -1)
            intent.putExtra("type", 4);
        else
            intent.putExtra("type", BusinessViewActivity.getLaunchIntent(activity).getIntExtra("type", -1));
        // The extras from here on are copied under the same keys. A missing string comes through
        // as null, and a missing int as -1.
        intent.putExtra("title", BusinessViewActivity.getLaunchIntent(activity).getStringExtra("title"));
        intent.putExtra("time", BusinessViewActivity.getLaunchIntent(activity).getStringExtra("time"));
        intent.putExtra("distance", BusinessViewActivity.getLaunchIntent(activity).getStringExtra("distance"));
        intent.putExtra("id", BusinessViewActivity.getLaunchIntent(activity).getIntExtra("id", -1));
        intent.putExtra("apply_id", BusinessViewActivity.getLaunchIntent(activity).getIntExtra("apply_id", -1));
        intent.putExtra("imageIcon", BusinessViewActivity.getLaunchIntent(activity).getStringExtra("imageIcon"));
        intent.putExtra("imageVIP", BusinessViewActivity.getLaunchIntent(activity).getStringExtra("imageVIP"));
        intent.putExtra("iamgeSex", BusinessViewActivity.getLaunchIntent(activity).getStringExtra("iamgeSex"));
        intent.putExtra("textNum", BusinessViewActivity.getLaunchIntent(activity).getStringExtra("textNum"));
        // StringBuilder.append turns a null String into the text "null", so a missing coordinate
        // reaches the chat as "null" rather than null.
        intent.putExtra("caseLat", (new StringBuilder()).append(BusinessViewActivity.getLaunchIntent(activity).getStringExtra("caseLat")).toString());
        intent.putExtra("caseLng", (new StringBuilder()).append(BusinessViewActivity.getLaunchIntent(activity).getStringExtra("caseLng")).toString());
        intent.setClass(activity.mActivity, ChatActivity.class);
        activity.mActivity.startActivity(intent);
    }
}
