/*
 * Lets the user add, delete or replace the reward image. It works like the description image
 * handler but uses the reward flag, reward path and reward view. A true flag means no image is
 * held, so the picker opens with onImageCallback. A false flag opens a delete-or-replace dialog:
 * delete clears the path to an empty string and shows the default image, and replace reopens the
 * picker.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.selmerix.huying.event.EventReleaseSubmitActivity;
import com.selmerix.huying.utils.AsyncImageUtils;

public final class SecondImageEditClickListener implements View.OnClickListener {
	final EventReleaseSubmitActivity activity;
	public SecondImageEditClickListener(EventReleaseSubmitActivity eventReleaseSubmitActivity) {
		this.activity = eventReleaseSubmitActivity;
	}
	@Override
	public void onClick(View v) {
		//如果未对悬赏图片进行操作则弹出图片获取提示框
		if (EventReleaseSubmitActivity.getRewardFlag(activity)) {
			activity.BuildImageDialog(activity.mContext, activity.onImageCallback);
		} else {
			//如果已經存在悬赏图则显示编辑提示框
	    	new AlertDialog.Builder(activity.mActivity).setTitle("删除或替换")
	        .setMessage("您可以删除或替换图片")
	        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int whichButton) {
	            	EventReleaseSubmitActivity.setRewardImages(activity, "");
					// 恢复默认图片
					AsyncImageUtils.setImagePicasso(activity.mContext, EventReleaseSubmitActivity.getRewardImage(activity), "", 
							2130837526);
	            	// The flag is set back to true so the next click offers to add an image again.
	            	EventReleaseSubmitActivity.setRewardFlag(activity, true);
	            }
	        })
	        .setNegativeButton("替换", new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int whichButton) {
	            	activity.BuildImageDialog(activity.mContext, activity.onImageCallback);
	            }
	        })
	        .create().show();
		}
	}

}
