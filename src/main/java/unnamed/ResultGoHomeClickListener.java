/*
 * Opens MainActivity from the result screen and then finishes the result screen, so pressing back
 * from the main screen does not return here.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.MainActivity;
import com.selmerix.huying.event.RequireReleaseResultActivity;

public final class ResultGoHomeClickListener implements View.OnClickListener
{
	final RequireReleaseResultActivity activity;

	public ResultGoHomeClickListener(final RequireReleaseResultActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, MainActivity.class);
		activity.startActivity(intent);
		activity.mActivity.finish();
	}
}
