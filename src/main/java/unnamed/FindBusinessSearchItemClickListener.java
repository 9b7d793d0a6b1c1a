/*
 * Opens the profile of the tapped result in a FindBusinessListView_search. The row's Integer tag
 * gives the index into the view's data, and that UserInfo opens BusinessViewActivity when its type
 * is 1 and UserViewActivity otherwise, passing its id as "u_id".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.BusinessViewActivity;
import com.selmerix.huying.list.FindBusinessListView_search;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.user.UserViewActivity;

public final class FindBusinessSearchItemClickListener implements View.OnClickListener {

	final FindBusinessListView_search searchListView;
	
	public FindBusinessSearchItemClickListener(FindBusinessListView_search view_search) {
		
		searchListView = view_search;
	}

	@Override
	public final void onClick(View v) {

		// The tag is unboxed, so it must be a non-null Integer that indexes a UserInfo entry.
		int index = (Integer)v.getTag();
		
		UserInfo list = (UserInfo) searchListView.mDataList.get(index);
		if (list.type == 1) {
			Intent intent = new Intent();
			intent.putExtra("u_id", list.id);
			intent.setClass(searchListView.mActivity, BusinessViewActivity.class);
			searchListView.mActivity.startActivity(intent);
		} else {
			Intent intent = new Intent();
			intent.putExtra("u_id", list.id);
			intent.setClass(searchListView.mActivity, UserViewActivity.class);
			searchListView.mActivity.startActivity(intent);
		}
	}

}
