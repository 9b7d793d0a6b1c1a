/*
 * Click handler that opens ShowBigAvatar for the business profile's avatar. The avatar value
 * stored in UserInfo is converted by the activity's getBigImage before it is passed as the "uri"
 * extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.BusinessViewActivity;
import com.selmerix.huying.user.ShowBigAvatar;

import java.io.PrintStream;

public final class ShowAvatarListener implements View.OnClickListener {
	final BusinessViewActivity activity;
	
	public ShowAvatarListener(BusinessViewActivity businessviewactivity) {
		activity = businessviewactivity;
	}
	
	public final void onClick(View view) {
		Intent intent = new Intent();
        intent.setClass(activity.mActivity, ShowBigAvatar.class);
        // The UserInfo must already have been stored by the info reply. The value passed is
        // getBigImage's result, not the raw avatar.
        intent.putExtra("uri", activity.getBigImage(BusinessViewActivity.getUserInfo(activity).avatar));
        PrintStream out = System.out;
        String avatar = BusinessViewActivity.getUserInfo(activity).avatar;
        activity.mActivity.startActivity(intent);
	}
}
