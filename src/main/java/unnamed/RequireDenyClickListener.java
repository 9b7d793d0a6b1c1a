/*
 * On a tap, sends a deny request for the current application; the reply goes to the activity's
 * applyCallback.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.RequireApplyViewActivity;

public final class RequireDenyClickListener implements View.OnClickListener {
	
	final RequireApplyViewActivity activity;
	
	public RequireDenyClickListener(RequireApplyViewActivity activity) 
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		// Only in the "my" case are the apply id and from type refreshed from clickCount and
		// refreshCount. Otherwise the values already stored on the activity are sent.
		if (activity.intent.getIntExtra("my", -1) == 1)
		{
			RequireApplyViewActivity.setApplyId(activity, activity.clickCount);
			RequireApplyViewActivity.setFromType(activity, activity.refreshCount);
		}
		Api api = new Api(activity.applyCallback, activity.mApp);
		api.deny(RequireApplyViewActivity.getApplyId(activity), RequireApplyViewActivity.getFromType(activity),
				activity.getIntent().getIntExtra("apply_id", -1));

	}
}
