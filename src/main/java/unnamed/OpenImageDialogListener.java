/*
 * Click listener that asks the InfoModifyActivity to build its image dialog, passing its mContext
 * and callBack3.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.InfoModifyActivity;

public final class OpenImageDialogListener
    implements android.view.View.OnClickListener
{
	final InfoModifyActivity activity;
	
	public OpenImageDialogListener( InfoModifyActivity activity )
	{
		this.activity = activity;
	}
	
    public final void onClick(View view)
    {
        activity.BuildImageDialog(activity.mContext, activity.callBack3);
    }
}
