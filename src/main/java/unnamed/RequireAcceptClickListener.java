package unnamed;

import android.view.View;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.RequireApplyViewActivity;

/**
 * Accepts the application: assigns the require to the applier at once, as the "确认委派" dialog
 * does; the reply goes to infoCallback.
 */
public final class RequireAcceptClickListener implements View.OnClickListener {
	final RequireApplyViewActivity activity;

	public RequireAcceptClickListener(RequireApplyViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.intent.getIntExtra("my", -1) == 1) {
			RequireApplyViewActivity.setApplyId(activity, activity.clickCount);
			RequireApplyViewActivity.setFromType(activity, activity.refreshCount);
		}
		new Api(activity.infoCallback, activity.mApp).requireAssign(RequireApplyViewActivity.getApplyId(activity),
				RequireApplyViewActivity.getFromType(activity), activity.getIntent().getIntExtra("apply_id", -1));
	}
}
