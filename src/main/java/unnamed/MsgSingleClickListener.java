/*
 * Click listener that opens EventViewActivity from the MsgSingleListView's activity using an
 * Intent with no extras, so the same screen opens whichever view was clicked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.EventViewActivity;
import com.selmerix.huying.list.MsgSingleListView;

public final class MsgSingleClickListener implements View.OnClickListener
{
	final MsgSingleListView listView;
	
	public MsgSingleClickListener(MsgSingleListView lv)
	{
		listView = lv;
	}
	
	@Override
	public final void onClick(View v)
	{
    	Intent intent = new Intent();
    	intent.setClass(listView.mActivity, EventViewActivity.class);
		listView.mActivity.startActivity(intent);
	}
}
