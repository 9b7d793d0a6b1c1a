/*
 * Handles taps on the reward image. While the slot is enabled, meaning no uploaded image, it opens
 * the picker dialog with rewardImageCallback. Otherwise it offers delete on the positive button
 * and replace on the negative one.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.selmerix.huying.event.RequireReleaseSubmitActivity;

public final class SecondImageEditClickListener2 implements View.OnClickListener
{
	final RequireReleaseSubmitActivity activity;

	public SecondImageEditClickListener2(final RequireReleaseSubmitActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		if(RequireReleaseSubmitActivity.isRewardImageEnabled(activity))
			activity.BuildImageDialog(activity.mContext,activity.rewardImageCallback);
		else
			new AlertDialog.Builder(activity.mActivity)
			.setTitle("删除或替换")
			.setMessage("您可以删除或替换图片")
			.setPositiveButton("删除", new SecondImageDeleteClickListener(this))
			.setNegativeButton("替换", new SecondImageReplaceClickListener(this))
			.create().show();
	}
}
