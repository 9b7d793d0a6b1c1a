/*
 * Sends the deny call for an application through Api, and the reply is handled by
 * activity.applyCallback.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.RequireApplyViewActivity;

/**
 * Rejects the application, as RequireDenyClickListener does; the reply goes to applyCallback.
 */
public final class RequireRejectClickListener implements View.OnClickListener {
	final RequireApplyViewActivity activity;

	public RequireRejectClickListener(RequireApplyViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// When "my" is 1, the apply id and from type are first overwritten from clickCount and
		// refreshCount; otherwise the values already held are sent.
		if (activity.intent.getIntExtra("my", -1) == 1) {
			RequireApplyViewActivity.setApplyId(activity, activity.clickCount);
			RequireApplyViewActivity.setFromType(activity, activity.refreshCount);
		}
		// The third argument is the launching intent's "apply_id", or -1 when that extra was not
		// given.
		new Api(activity.applyCallback, activity.mApp).deny(RequireApplyViewActivity.getApplyId(activity),
				RequireApplyViewActivity.getFromType(activity), activity.getIntent().getIntExtra("apply_id", -1));
	}
}
