/*
 * Sends the user straight to the province picker with the country fixed to 中国. It then finishes
 * the country picker, so pressing back from the province picker does not return to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.user.CountryActivity;
import com.selmerix.huying.user.CountryProvinceActivity;

/**
 * 打开中国省市信息选择界面
 */
public final class ChinaSelectListener implements View.OnClickListener
{
    final CountryActivity owner;

    public ChinaSelectListener(CountryActivity c)
    {
	owner = c;
    }

    @Override
    public final void onClick(View v) {
	Intent intent = new Intent();
	intent.setClass(owner.mActivity, CountryProvinceActivity.class);
	intent.putExtra("country", "中国");
	owner.mActivity.startActivity(intent);
	owner.mActivity.finish();
    }
}
