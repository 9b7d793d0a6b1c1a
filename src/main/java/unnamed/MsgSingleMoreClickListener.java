/*
 * Forwards each click to getmoreListViewStart() on the MsgSingleListView given at construction and
 * ignores the clicked view.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.MsgSingleListView;

public final class MsgSingleMoreClickListener implements View.OnClickListener
{
	final MsgSingleListView listView;
	
	public MsgSingleMoreClickListener(MsgSingleListView lv)
	{
		this.listView = lv;
	}
	
	@Override
	public final void onClick(View v)
	{
		listView.getmoreListViewStart();
	}
}
