/*
 * Opens the profile of the tapped search result. The row's Integer tag indexes the list view's
 * data, and the UserInfo found there opens BusinessViewActivity when its type is 1 and
 * UserViewActivity otherwise, with its id passed as "u_id".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.BusinessViewActivity;
import com.selmerix.huying.list.FindBusinessListView;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.user.UserViewActivity;

public final class FindBusinessItemClickListener implements View.OnClickListener {

	final FindBusinessListView listView;
	
	public FindBusinessItemClickListener(FindBusinessListView view) {
		
		listView = view;
	}

	@Override
	public final void onClick(View v) {
		// A null tag, or one that does not index a UserInfo entry, throws here or on the cast.
		int index = (Integer)v.getTag();
		UserInfo list = (UserInfo) listView.mDataList.get(index);
		
		if (list.type == 1) {
			Intent intent = new Intent();
			intent.putExtra("u_id", list.id);
			intent.setClass(listView.mActivity, BusinessViewActivity.class);
			listView.mActivity.startActivity(intent);
		} else {
			Intent intent = new Intent();
			intent.putExtra("u_id", list.id);
			intent.setClass(listView.mActivity, UserViewActivity.class);
			listView.mActivity.startActivity(intent);
		}
	}

}
