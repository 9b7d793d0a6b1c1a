/*
 * Forwards every click to getmoreListViewStart() on the JoinOngoingServiceListView given at
 * construction, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.JoinOngoingServiceListView;

public final class OngoingServiceMoreClickListener implements View.OnClickListener
{
	final JoinOngoingServiceListView listView;
	
	public OngoingServiceMoreClickListener(JoinOngoingServiceListView lv)
	{
		this.listView = lv;
	}
	
	@Override
	public final void onClick(View v)
	{
		listView.getmoreListViewStart();
	}
}
