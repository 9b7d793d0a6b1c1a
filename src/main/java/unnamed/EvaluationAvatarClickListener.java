/*
 * Opens ShowBigAvatar from the evaluation screen. It passes the launch intent's "avatar" string,
 * the key that EvaluationClickListener fills, as "uri".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.user.ShowBigAvatar;
import com.selmerix.huying.user.UserViewEvaluationActivity;

/**
 * 头像浏览
 */
public final class EvaluationAvatarClickListener implements View.OnClickListener {

	final UserViewEvaluationActivity evaluationActivity;

	public EvaluationAvatarClickListener(UserViewEvaluationActivity evActivity) {
		this.evaluationActivity = evActivity;
	}

	@Override
	public final void onClick(View v) {
		// 查看大图
		Intent intent = new Intent();
		intent.setClass(evaluationActivity.mActivity, ShowBigAvatar.class);
		// Unlike ShowAvatarClickListener, this passes the avatar string as it is, without calling
		// getBigImage.
		intent.putExtra("uri", evaluationActivity.launchIntent.getStringExtra("avatar"));
		evaluationActivity.mActivity.startActivity(intent);
	}
}
