package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.selmerix.huying.event.FilterActivity;

/**
 * The range spinner (R.array.list_sort_name): keeps the chosen radius in kilometres as the
 * filter's type, sent as scope; 0 means no limit. The lists are sorted nearest first.
 */
public final class SortSpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener
{
	// one value per item of R.array.list_sort_name
	static final int[] RADIUS = { 1, 2, 3, 5, 10, 0 };

	final FilterActivity activity;

	public SortSpinnerItemSelectedListener(FilterActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		activity.filterType = position < RADIUS.length ? RADIUS[position] : 0;
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent)
	{
	}
}
