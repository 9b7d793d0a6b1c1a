/*
 * Confirms the chosen area on the city screen: it joins the country, the city and the clicked list
 * item into one slash-separated address, broadcasts that address, then closes the screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.user.CountryProvinceCityActivity;

import java.util.ArrayList;

/**
 * 地址确认
 */
public final class AddressSubmitListener implements View.OnClickListener
{
    final CountryProvinceCityActivity owner;
    private final ArrayList items;
    private final int m;

    public AddressSubmitListener(CountryProvinceCityActivity countryProvinceCityActivity, ArrayList arrayList, int m2)
    {
	owner = countryProvinceCityActivity;
	items = arrayList;
	m = m2;
    }

    @Override
    public final void onClick(View v) {
	// 拼接调试信息，但不输出
	String countryLog = "country:" + CountryProvinceCityActivity.getCountry(owner);
	String cityLog = "city:" + CountryProvinceCityActivity.getCity(owner);
	String itemLog = "items.get(m):" + (String) items.get(m);

	// 广播地址变化
	Intent	intent = new Intent().setAction("to.set.adr");
	// For country 中国, city P and item Q, the "adr" extra is "中国/P/Q", the same three-part form
	// that UserInfoLoadCallback later splits on '/'.
	intent.putExtra("adr", CountryProvinceCityActivity.getCountry(owner) + "/" + CountryProvinceCityActivity.getCity(owner) + "/" + (String)items.get(m));
	owner.getApplicationContext().sendBroadcast(intent);
	// 返回上一页
	owner.mActivity.finish();
    }
}
