/*
 * Opens UserViewEvaluationActivity for the viewed user. The intent carries the user id plus the
 * avatar, name, score, level, level image and evaluation total from the loaded user info.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.user.UserViewActivity;
import com.selmerix.huying.user.UserViewEvaluationActivity;

/**
 * 查看评价
 */
public final class EvaluationClickListener implements View.OnClickListener {

	final UserViewActivity activity;

	public EvaluationClickListener(UserViewActivity uvActivity) {
		this.activity = uvActivity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();

		intent.putExtra("avatar", UserViewActivity.getUserInfo(activity).avatar);
		intent.putExtra("nice_name", UserViewActivity.getUserInfo(activity).nice_name);
		// score goes in under "percent" as its own type, while level and total are appended to ""
		// and sent as strings. A reader must therefore fetch each one with the matching getter.
		intent.putExtra("percent", UserViewActivity.getUserInfo(activity).score);
		intent.putExtra("level", UserViewActivity.getUserInfo(activity).level + "");
		intent.putExtra("id", activity.userId);
		intent.putExtra("total", UserViewActivity.getUserInfo(activity).total + "");
		intent.putExtra("image_level", UserViewActivity.getUserInfo(activity).level_img);

		intent.setClass(activity.mActivity, UserViewEvaluationActivity.class);
		activity.mActivity.startActivity(intent);
	}
}
