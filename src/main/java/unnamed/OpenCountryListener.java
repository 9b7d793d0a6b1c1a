/*
 * Click listener on the InfoModifyActivity that starts CountryActivity with an explicit intent,
 * leaving the info screen open underneath.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.user.CountryActivity;
import com.selmerix.huying.user.InfoModifyActivity;

public final class OpenCountryListener
    implements android.view.View.OnClickListener
{
	final InfoModifyActivity activity;
	
	public OpenCountryListener( InfoModifyActivity activity )
	{
		this.activity = activity;
	}
	
    public final void onClick(View v)
    {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, CountryActivity.class);
        activity.mActivity.startActivity(intent);
    }
}
