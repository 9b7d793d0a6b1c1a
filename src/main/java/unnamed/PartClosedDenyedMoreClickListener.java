/*
 * Forwards every click to getmoreListViewStart() on the PartClosedDenyedListView given at
 * construction, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.PartClosedDenyedListView;

public final class PartClosedDenyedMoreClickListener implements View.OnClickListener
{
	final PartClosedDenyedListView listView;
	
	public PartClosedDenyedMoreClickListener(PartClosedDenyedListView lv)
	{
		this.listView = lv;
	}
	
	@Override
	public final void onClick(View v)
	{
		listView.getmoreListViewStart();
	}
}
