/*
 * Back handler bound to one FilterActivity. It finishes mActivity directly and sets no result, so
 * no selection goes back.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.FilterActivity;

/**
 * 返回: closes the filter screen without applying anything.
 */
public final class FilterBackClickListener implements View.OnClickListener
{
	final FilterActivity activity;

	public FilterBackClickListener(FilterActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		activity.mActivity.finish();
	}
}
