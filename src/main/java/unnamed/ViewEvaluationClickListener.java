/*
 * Opens the evaluation view for the current user. It copies the avatar, nickname, score, level,
 * total and level image from the tab's loaded user info into intent extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.tab.TabMyActivity;
import com.selmerix.huying.user.UserViewEvaluationActivity;

/**
 * 查看评价
 */
public final class ViewEvaluationClickListener implements View.OnClickListener
{
    final TabMyActivity owner;

    public ViewEvaluationClickListener(TabMyActivity myActivity)
    {
	owner = myActivity;
    }

    @Override
    public final void onClick(View v) {
	Intent intent = new Intent();
	intent.putExtra("avatar", TabMyActivity.getUserInfo(owner).avatar);
	intent.putExtra("nice_name", TabMyActivity.getUserInfo(owner).nice_name);
	intent.putExtra("percent", TabMyActivity.getUserInfo(owner).score);
	// level and total are appended to an empty string, so the receiver reads them as strings;
	// score is passed unchanged under the key "percent".
	intent.putExtra("level", TabMyActivity.getUserInfo(owner).level + "");
	intent.putExtra("total", TabMyActivity.getUserInfo(owner).total + "");
	intent.putExtra("image_level", TabMyActivity.getUserInfo(owner).level_img);

	intent.setClass(owner.mActivity, UserViewEvaluationActivity.class);
	owner.mActivity.startActivity(intent);
    }
}
