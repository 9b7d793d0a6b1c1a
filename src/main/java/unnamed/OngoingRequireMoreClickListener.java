/*
 * Forwards every click to getmoreListViewStart() on the JoinOngoingRequireListView given at
 * construction, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.JoinOngoingRequireListView;

public final class OngoingRequireMoreClickListener implements View.OnClickListener
{
	final JoinOngoingRequireListView listView;
	
	public OngoingRequireMoreClickListener(JoinOngoingRequireListView lv)
	{
		this.listView = lv;
	}
	
	@Override
	public final void onClick(View v)
	{
		listView.getmoreListViewStart();
	}
}
