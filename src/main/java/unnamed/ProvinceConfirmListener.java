/*
 * Moves from the province picker to the city picker once a city label is set, passing the city and
 * a country taken from preferences.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.user.CountryProvinceActivity;
import com.selmerix.huying.user.CountryProvinceCityActivity;

/**
 * 让用户确定省市信息
 * 如果城市信息为未设置，那么不生效。
 */
public final class ProvinceConfirmListener implements View.OnClickListener
{
    final CountryProvinceActivity owner;

    public ProvinceConfirmListener(CountryProvinceActivity c)
    {
	owner = c;
    }

    @Override
    public final void onClick(View v) {
	if (!"未设置".equals(CountryProvinceActivity.getCityText(owner).getText().toString()))
	{
	    String city = CountryProvinceActivity.getCityText(owner).getText().toString();
	    Intent intent = new Intent();
	    intent.setClass(owner.mActivity, CountryProvinceCityActivity.class);
	    intent.putExtra("city", city);
	    // The country comes from the "county" preference that UserInfoLoadCallback writes; it
	    // falls back to an empty string when that key is absent.
	    intent.putExtra("country", owner.preferences.getString("county", ""));
	    owner.mActivity.startActivity(intent);
	    owner.mActivity.finish();
	}
    }
}
