/*
 * View click listener bound at construction to one JoinClosedServiceListView, which it keeps in a
 * final field.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.JoinClosedServiceListView;

public final class JoinClosedServiceEmptyClickListener implements View.OnClickListener
{
	final JoinClosedServiceListView listView;
	
	public JoinClosedServiceEmptyClickListener(JoinClosedServiceListView lv)
	{
		this.listView = lv;
	}
	
	@Override
	public final void onClick(View v)
	{

	}
}
