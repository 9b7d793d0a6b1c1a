/*
 * Forwards every click to getmoreListViewStart() on the PartClosedCancelListView given at
 * construction, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.PartClosedCancelListView;

public final class PartClosedCancelMoreClickListener implements View.OnClickListener
{
	final PartClosedCancelListView listView;
	
	public PartClosedCancelMoreClickListener(PartClosedCancelListView lv)
	{
		this.listView = lv;
	}
	
	@Override
	public final void onClick(View v)
	{
		listView.getmoreListViewStart();
	}
}
