/*
 * Closes the city screen only once an area has been picked. While the area label still reads the
 * 未设置 placeholder, the click does nothing.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.CountryProvinceCityActivity;

/**
 * 让用户确定区域信息
 * 如果区域信息为未设置，那么不生效。
 */
public final class CityConfirmListener implements View.OnClickListener
{
    final CountryProvinceCityActivity owner;

    public CityConfirmListener(CountryProvinceCityActivity c)
    {
	owner = c;
    }

    @Override
    public final void onClick(View v) {
	if (!"未设置".equals(CountryProvinceCityActivity.getAreaText(owner).getText().toString()))
	{
	    owner.mActivity.finish();
	}
    }
}
