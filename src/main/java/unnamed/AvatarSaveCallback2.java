/*
 * Ends an avatar save request: both outcomes dismiss the activity's progress indicator, then
 * success shows a fixed message and failure shows the failure string.
 */
package unnamed;

import com.selmerix.huying.user.InfoModifyActivity;
import com.mslibs.api.CallBack;

public final class AvatarSaveCallback2 extends CallBack
{
	
	final InfoModifyActivity activity;
	
	public AvatarSaveCallback2( InfoModifyActivity activity )
	{
		this.activity = activity;
	}
	
    public final void onSuccess(String s)
    {
        activity.dismissProgress();
        activity.showMessage("\u5934\u50CF\u4FDD\u5B58\u6210\u529F\uFF01");
    }

    public final void onFailure(String s)
    {
        // Base failure handling runs first, before progress is dismissed and the text is shown.
        super.onFailure(s);
        activity.dismissProgress();
        activity.showMessage(s);
    }
}
