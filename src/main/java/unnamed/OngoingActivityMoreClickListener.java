/*
 * Forwards every click to getmoreListViewStart() on the JoinOngoingActivityListView given at
 * construction, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.JoinOngoingActivityListView;

public final class OngoingActivityMoreClickListener implements View.OnClickListener
{
	final JoinOngoingActivityListView listView;
	
	public OngoingActivityMoreClickListener(JoinOngoingActivityListView lv)
	{
		this.listView = lv;
	}
	
	@Override
	public final void onClick(View v)
	{
		listView.getmoreListViewStart();
	}
}
