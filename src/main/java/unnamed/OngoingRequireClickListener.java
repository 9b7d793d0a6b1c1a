/*
 * Opens RequireViewActivity for a row of a JoinOngoingRequireListView. The clicked view's tag
 * picks the row, and require.require.id is passed on as the "id" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.RequireViewActivity;
import com.selmerix.huying.list.JoinOngoingRequireListView;
import com.selmerix.huying.type.DoingRequireResponse;

public final class OngoingRequireClickListener implements View.OnClickListener
{
	final JoinOngoingRequireListView listView;
	
	public OngoingRequireClickListener(JoinOngoingRequireListView lv)
	{
		listView = lv;
	}
	
	@Override
	public final void onClick(View v)
	{
		// The tag must be an Integer index into mDataList whose entry is a DoingRequireResponse;
		// the cast fails for the "more" string.
		int index = (Integer) v.getTag();
    	DoingRequireResponse require = (DoingRequireResponse) listView.mDataList.get(index);
    	Intent intent = new Intent();
    	intent.putExtra("id", require.require.id);
    	intent.setClass(listView.mActivity, RequireViewActivity.class);
		listView.mActivity.startActivity(intent);
	}
}
