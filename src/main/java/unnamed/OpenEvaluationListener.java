/*
 * Click handler that opens UserViewEvaluationActivity for the business profile being shown. It
 * copies the avatar, name, score, level, total and level image from the UserInfo that
 * BusinessInfoCallback stored, and the id from the activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.BusinessViewActivity;
import com.selmerix.huying.user.UserViewEvaluationActivity;

public final class OpenEvaluationListener implements View.OnClickListener {
    final BusinessViewActivity activity;

    public OpenEvaluationListener(BusinessViewActivity businessviewactivity) {
        activity = businessviewactivity;
    }

    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("avatar", BusinessViewActivity.getUserInfo(activity).avatar);
        intent.putExtra("nice_name", BusinessViewActivity.getUserInfo(activity).nice_name);
        // The score is passed unchanged. Level and total are turned into strings through
        // StringBuilder, so an int level 3 arrives as "3".
        intent.putExtra("percent", BusinessViewActivity.getUserInfo(activity).score);
        intent.putExtra("level", (new StringBuilder()).append(BusinessViewActivity.getUserInfo(activity).level).toString());
        // The id comes from the activity's stored user id, the "u_id" value set by the add and
        // cancel listeners, not from UserInfo.id.
        intent.putExtra("id", BusinessViewActivity.getUserId(activity));
        intent.putExtra("total", (new StringBuilder()).append(BusinessViewActivity.getUserInfo(activity).total).toString());
        intent.putExtra("image_level", BusinessViewActivity.getUserInfo(activity).level_img);
        intent.setClass(activity.mActivity, UserViewEvaluationActivity.class);
        activity.mActivity.startActivity(intent);
    }
}
