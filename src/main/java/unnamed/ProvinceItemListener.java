/*
 * Handles a click on one row of the province list. The row's entry becomes the "city" extra for
 * the city picker, the activity's country is passed with it, and the province picker then
 * finishes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.user.CountryProvinceActivity;
import com.selmerix.huying.user.CountryProvinceCityActivity;

import java.util.ArrayList;

/**
 * 打开对应的区域信息。
 */
public  final class ProvinceItemListener implements View.OnClickListener
{
    final CountryProvinceActivity owner;
    private final ArrayList arr;
    /**
     * Position of this row in arr, fixed when the listener is created; it must be a valid index
     * when the row is clicked.
     */
    private final int m;

    public ProvinceItemListener(CountryProvinceActivity countryProvinceActivity, ArrayList arrayList, int m2)
    {
	owner = countryProvinceActivity;
	arr = arrayList;
	m = m2;
    }

    @Override
    public final void onClick(View v)
    {
	Intent intent = new Intent();
	intent.setClass(owner.mActivity, CountryProvinceCityActivity.class);
	intent.putExtra("city", (String) arr.get(m));
	intent.putExtra("country", CountryProvinceActivity.getCountry(owner));
	owner.mActivity.startActivity(intent);
	owner.mActivity.finish();
    }
}
