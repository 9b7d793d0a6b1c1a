package unnamed;

import android.view.View;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.RequireApplySubmitActivity;

/**
 * Sends the application with the typed description. The button is disabled until submitCallback
 * answers. re_sub 1 ("重新申请") sends the re-apply call with the old application's id.
 */
public final class RequireSubmitClickListener implements View.OnClickListener {
	final RequireApplySubmitActivity activity;

	public RequireSubmitClickListener(RequireApplySubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String description = RequireApplySubmitActivity.getInputText(activity).getText().toString().trim();
		if (description.length() == 0) {
			activity.showMessage("请填写申请说明");
			return;
		}
		RequireApplySubmitActivity.getSubmitButton(activity).setEnabled(false);
		RequireApplySubmitActivity.getSubmitButton(activity).setClickable(false);
		if (RequireApplySubmitActivity.getReSubId(activity) == 1) {
			new Api(activity.submitCallback, activity.mApp).re_require_apply_sub(RequireApplySubmitActivity.getRequireId(activity), description,
					activity.applyId);
		} else {
			new Api(activity.submitCallback, activity.mApp).require_apply_sub(RequireApplySubmitActivity.getRequireId(activity), description);
		}
	}
}
