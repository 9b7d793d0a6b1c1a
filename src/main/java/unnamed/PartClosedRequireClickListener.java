/*
 * Opens a detail screen for one RequireListResponse captured when the listener was built, so no
 * tag lookup is needed. response.type picks the screen: 1 opens RequireViewActivity, 2 opens
 * ServiceViewActivity and 3 opens EventViewActivity. Each receives response.info.id as the "id"
 * extra and is started from the clicked view's context. Any other type value opens nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.EventViewActivity;
import com.selmerix.huying.event.RequireViewActivity;
import com.selmerix.huying.event.ServiceViewActivity;
import com.selmerix.huying.list.PartClosedCancelListView;
import com.selmerix.huying.type.RequireListResponse;

public final class PartClosedRequireClickListener implements View.OnClickListener
{
	final PartClosedCancelListView listView;
	private final RequireListResponse response;
	
	public PartClosedRequireClickListener(PartClosedCancelListView lv, RequireListResponse rlr)
	{
		this.listView = lv;
		this.response = rlr;
	}
	
	@Override
	public final void onClick(View v)
	{
		// The three checks are separate ifs, but type holds one value, so at most one activity
		// starts per click.
		if (response.type == 1)
		{
			Intent intent = new Intent();
			intent.putExtra("id", response.info.id);
			intent.setClass( v.getContext(), RequireViewActivity.class);
			v.getContext().startActivity(intent);
		}
		if (response.type == 2)
		{
			Intent intent = new Intent();
			intent.putExtra("id", response.info.id);
			intent.setClass( v.getContext(), ServiceViewActivity.class);
			v.getContext().startActivity(intent);
		}
		if (response.type == 3)
		{
			Intent intent = new Intent();
			intent.putExtra("id", response.info.id);
			intent.setClass( v.getContext(), EventViewActivity.class);
			v.getContext().startActivity(intent);
		}
	}
}
