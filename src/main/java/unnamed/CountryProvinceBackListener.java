/*
 * Back button handler for the province picker; finishing the activity removes it from the back
 * stack.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.CountryProvinceActivity;

public final class CountryProvinceBackListener implements View.OnClickListener
{
    final CountryProvinceActivity owner;

    public CountryProvinceBackListener(CountryProvinceActivity c)
    {
	owner = c;
    }

    @Override
    public final void onClick(View v) {
	owner.mActivity.finish();
    }
}
