/*
 * Back button handler for the city picker; it finishes that activity without broadcasting any
 * address.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.CountryProvinceCityActivity;

public final class CountryProvinceCityBackListener implements
	View.OnClickListener
{
    final CountryProvinceCityActivity owner;

    public CountryProvinceCityBackListener(CountryProvinceCityActivity c)
    {
	owner = c;
    }

    @Override
    public final void onClick(View v) {
	owner.mActivity.finish();
    }
}
