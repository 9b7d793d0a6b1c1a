/*
 * Click handler that opens ShowBigAvatar with the profile's images value as the "uri" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.BusinessViewActivity;
import com.selmerix.huying.user.ShowBigAvatar;

public final class ShowImageListener implements View.OnClickListener {
    final BusinessViewActivity activity;

    public ShowImageListener(BusinessViewActivity businessviewactivity) {
        activity = businessviewactivity;
    }

    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, ShowBigAvatar.class);
        // images is passed as stored, without getBigImage. BusinessInfoCallback shows the photo
        // view only when images is non-empty.
        intent.putExtra("uri", BusinessViewActivity.getUserInfo(activity).images);
        activity.mActivity.startActivity(intent);
    }
}
