/*
 * Tapping the description image starts the picker with submitCallBack while that slot is
 * uploadable. Once an image is set, the tap opens a dialog whose two buttons delete or replace it,
 * and the nested listeners reach the activity through this object.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.selmerix.huying.event.ServiceReleaseSubmitActivity;

public final class SecondReleaseImageClickListener implements android.view.View.OnClickListener
{
	final ServiceReleaseSubmitActivity activity;
	public SecondReleaseImageClickListener(ServiceReleaseSubmitActivity a)
	{
		activity = a;
	}
	@Override
	public final void onClick(View v)
	{
		if(ServiceReleaseSubmitActivity.isDescUploadable(activity))
		{
			activity.BuildImageDialog(activity.mContext, activity.submitCallBack);
		}
		else
		{				
        	new AlertDialog.Builder(activity.mActivity).setTitle("删除或替换").setMessage("您可以删除或替换图片")
            .setPositiveButton("删除", new SecondReleaseImageDeleteListener(this))
            .setNegativeButton("替换", new SecondReleaseImageReplaceListener(this)).create().show();
		}
	}

}
