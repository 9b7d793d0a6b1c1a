package unnamed;

import android.view.View;

import com.selmerix.huying.list.JoinClosedServiceListView;

/**
 * Clicking the "more" entry starts loading the next batch of items.
 */
public final class JoinClosedServiceMoreClickListener implements View.OnClickListener
{
	final JoinClosedServiceListView listView;
	
	public JoinClosedServiceMoreClickListener(JoinClosedServiceListView lv)
	{
		this.listView = lv;
	}
	
	@Override
	public final void onClick(View v)
	{
		listView.getmoreListViewStart();
	}
}
