package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.selmerix.huying.event.ServiceReleaseActivity;

/**
 * Keeps the position picked in the range spinner (R.array.distance) as selectedIndex; the next
 * step sends it as the service's "distance".
 */
public final class TypeSpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener
{
	final ServiceReleaseActivity activity;
	public TypeSpinnerItemSelectedListener(ServiceReleaseActivity a)
	{
		activity = a;
	}
	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		activity.selectedIndex = position;
	}
	@Override
	public final void onNothingSelected(AdapterView<?> parent)
	{
	}

}
