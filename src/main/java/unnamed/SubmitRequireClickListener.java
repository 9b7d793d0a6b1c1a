/*
 * Collects the release fields from the launching intent along with the typed description and
 * reward, then disables the submit button. It sends one of three requests: re_submit when extra
 * "more" is 9, editRequire when existing require data is present, and require_release otherwise.
 * Each request carries the stored description and reward image values.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.RequireReleaseSubmitActivity;

public final class SubmitRequireClickListener implements View.OnClickListener
{
	final RequireReleaseSubmitActivity activity;

	public SubmitRequireClickListener(final RequireReleaseSubmitActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent    = activity.getIntent();
		String title    = intent.getStringExtra("title");
		String lat            = intent.getStringExtra("lat");
		String lng            = intent.getStringExtra("lng");
		String address            = intent.getStringExtra("address");
		String time    = intent.getStringExtra("time");
		String category_id            = intent.getStringExtra("category_id");
		// isShow and isPush default to 0 when the intent lacks them.
		int isShow    = intent.getIntExtra("isShow",0);
		int isPush    = intent.getIntExtra("isPush",0);
		String descripiton = RequireReleaseSubmitActivity.getDescriptionEdit(activity).getText().toString();
		String reward = RequireReleaseSubmitActivity.getRewardEdit(activity).getText().toString();
		// These accumulated strings are cleared here, while the request uses the edit-text
		// contents read above.
		activity.descriptionText = "";
		activity.rewardText = "";
		// The button stays unclickable until a reply arrives, which blocks double submits; the
		// submit callbacks shown make it clickable again on both success and failure.
		RequireReleaseSubmitActivity.getSubmitButton(activity).setClickable(false);
		// A missing "more" extra reads as -1, so only an explicit 9 chooses re_submit, which also
		// needs non-null require data for its id.
		if(intent.getIntExtra("more",-1)==9){
			new Api(activity.uploadCallbackThree, activity.mApp).re_submit(RequireReleaseSubmitActivity.getRequireData(activity).id, title, lat, lng, address, isShow, time, category_id, isPush,
					descripiton, RequireReleaseSubmitActivity.getDescImages2(activity),reward,RequireReleaseSubmitActivity.getRewardImages2(activity));
		}else{
			if(RequireReleaseSubmitActivity.getRequireData(activity)!=null){
				new Api(activity.uploadCallbackTwo, activity.mApp).editRequire(RequireReleaseSubmitActivity.getRequireData(activity).id, title, lat, lng, address, isShow, time, category_id, isPush,
						descripiton, RequireReleaseSubmitActivity.getDescImages2(activity),reward,RequireReleaseSubmitActivity.getRewardImages2(activity));
			}else{
				new Api(activity.uploadCallbackOne, activity.mApp).require_release(title, lat, lng, address, isShow, time, category_id, isPush,
						descripiton, RequireReleaseSubmitActivity.getDescImages2(activity),reward,RequireReleaseSubmitActivity.getRewardImages2(activity));
			}
		}
	}
}
