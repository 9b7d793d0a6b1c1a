/*
 * Handles taps on the description image. An enabled slot, meaning no uploaded image, opens the
 * picker dialog with descImageCallback. A filled slot shows a two-button dialog: the positive
 * button deletes the image and the negative button replaces it.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.selmerix.huying.event.RequireReleaseSubmitActivity;

public final class ImageEditClickListener implements View.OnClickListener
{
	final RequireReleaseSubmitActivity activity;

	public ImageEditClickListener(final RequireReleaseSubmitActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		if(RequireReleaseSubmitActivity.isDescImageEnabled(activity))
			activity.BuildImageDialog(activity.mContext,activity.descImageCallback);
		else
			new AlertDialog.Builder(activity.mActivity)
			.setTitle("删除或替换")
			.setMessage("您可以删除或替换图片")
			.setPositiveButton("删除", new ImageDeleteClickListener(this))
			.setNegativeButton("替换", new ImageReplaceClickListener(this))
			.create().show();
	}
}
