/*
 * Lets the user add, delete or replace the description image on the submit screen, based on the
 * activity's desc flag. A true flag means no image is held, so the picker opens with
 * onUploadCallback. A false flag opens a delete-or-replace dialog. Delete clears the stored path
 * to an empty string and shows the default image; replace opens the same picker.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.selmerix.huying.event.EventReleaseSubmitActivity;
import com.selmerix.huying.utils.AsyncImageUtils;

public final class FirstImageEditClickListener implements View.OnClickListener {
	final EventReleaseSubmitActivity activity;
	public FirstImageEditClickListener(EventReleaseSubmitActivity eventReleaseSubmitActivity) {
		this.activity = eventReleaseSubmitActivity;
	}

	@Override
	public void onClick(View v) {
		if (EventReleaseSubmitActivity.getDescFlag(activity)) {
			//如果没有添加过描述图则进行添加操作
			activity.BuildImageDialog(activity.mContext, activity.onUploadCallback);
		} else {
			//如果已經存在描述图则显示编辑提示框
	    	new AlertDialog.Builder(activity.mActivity).setTitle("删除或替换")
	        .setMessage("您可以删除或替换图片")
	        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int whichButton) {
	            	EventReleaseSubmitActivity.setDescImages(activity, "");
					// 恢复默认图片
					AsyncImageUtils.setImagePicasso(activity.mContext, EventReleaseSubmitActivity.getDescImage(activity), "", 
							2130837526);
	            	// The flag is set back to true after clearing, so the next click offers to add
	            	// an image instead of showing this dialog.
	            	EventReleaseSubmitActivity.setDescFlag(activity, true);
	            }
	        })
	        .setNegativeButton("替换", new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int whichButton) {
	            	activity.BuildImageDialog(activity.mContext, activity.onUploadCallback);
	            }
	        })
	        .create().show();
		}
	}

}
