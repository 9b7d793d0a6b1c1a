/*
 * Checks the text of the field returned by getAddressEdit before asking for a code: empty text or
 * a length outside 10 to 11 shows a fixed message; otherwise Api.get_code gets the text and the
 * user's country.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.user.InfoModifyActivity;

public final class RequestPhoneCodeListener
    implements android.view.View.OnClickListener
{
	
	final InfoModifyActivity activity;
	
	public RequestPhoneCodeListener( InfoModifyActivity activity )
	{
		this.activity = activity;
	}
	
    public final void onClick(View view)
    {
        String s = InfoModifyActivity.getAddressEdit(activity).getText().toString();
        if(s.length() == 0)
        {
            activity.showMessage("\u624B\u673A\u53F7\u7801\u4E0D\u80FD\u4E3A\u7A7A");
            return;
        }
        // Only the length is checked, not the characters: 9 or 12 characters are rejected, 10 or
        // 11 are accepted.
        if(s.length() > 11 || s.length() < 10)
        {
            activity.showMessage("\u624B\u673A\u53F7\u7801\u4E0D\u6B63\u786E(10-11\u4F4D)\uFF01\u8BF7\u91CD\u65B0\u8F93\u5165");
            return;
        } else
        {
            (new Api(activity.phoneCodeCallBack, activity.mApp)).get_code(s, InfoModifyActivity.getUserInfo(activity).country);
            return;
        }
    }
}
