/*
 * Opens UserViewEvaluationActivity from the my tab when clicked. It uses an explicit intent with
 * no extras, started from mActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.tab.TabMyActivity;
import com.selmerix.huying.user.UserViewEvaluationActivity;

public final class TabMyEvaluationListener implements View.OnClickListener {
    final TabMyActivity activity;

	public TabMyEvaluationListener(TabMyActivity tabMyActivity) {
		this.activity = tabMyActivity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(this.activity.mActivity, UserViewEvaluationActivity.class);
		this.activity.mActivity.startActivity(intent);
	}
}
