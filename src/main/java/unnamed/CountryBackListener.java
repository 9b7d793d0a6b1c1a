/*
 * Back button handler for the country picker: finishing its activity returns to whichever screen
 * opened it.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.CountryActivity;

public final class CountryBackListener implements View.OnClickListener
{
    final CountryActivity owner;

    public CountryBackListener(CountryActivity c)
    {
	owner = c;
    }

    @Override
    public final void onClick(View v) {
	owner.mActivity.finish();
    }
}
