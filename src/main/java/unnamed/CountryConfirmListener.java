/*
 * Moves from the country picker to the province picker, passing the country label's text as the
 * "country" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.user.CountryActivity;
import com.selmerix.huying.user.CountryProvinceActivity;

/**
 * 根据所选的国家，打开相应的省市信息选择界面。
 * 如果国家信息为未设置，那么不生效。
 */
public final class CountryConfirmListener implements View.OnClickListener
{
    final CountryActivity owner;

    public CountryConfirmListener(CountryActivity c)
    {
	owner = c;
    }

    @Override
    public final void onClick(View v) {
	// The 未设置 placeholder means no country has been chosen yet, so the click is ignored and the
	// picker stays open.
	if (!"未设置".equals(CountryActivity.getCountyText(owner).getText().toString()))
	{
	    String country = CountryActivity.getCountyText(owner).getText().toString();
	    Intent intent = new Intent();

	    intent.setClass(owner.mActivity, CountryProvinceActivity.class);
	    intent.putExtra("country", country);

	    owner.mActivity.startActivity(intent);
	    owner.mActivity.finish();
	}
    }
}
