/*
 * Opens the profile for the info object of one BusinessList entry. An info.type of 1 starts
 * BusinessViewActivity and any other value starts UserViewActivity, each with info.id in the
 * "u_id" extra. Unlike the plain business list listener, it reads the nested info object rather
 * than the entry's own fields.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.BusinessViewActivity;
import com.selmerix.huying.list.BusinessListViewuser;
import com.selmerix.huying.type.BusinessList;
import com.selmerix.huying.user.UserViewActivity;

public final class BusinessListUserItemClickListener implements View.OnClickListener {

	private final BusinessList businessList;
	
	final BusinessListViewuser userListView;
	
	public BusinessListUserItemClickListener(BusinessListViewuser viewuser, BusinessList businessList) {
		userListView = viewuser;
		this.businessList = businessList;
	}

	@Override
	public final void onClick(View v) {
		// info must be non-null when the click arrives, or this line throws.
		if (businessList.info.type == 1) {
			Intent intent = new Intent();
			intent.putExtra("u_id", businessList.info.id);
			intent.setClass(userListView.mActivity, BusinessViewActivity.class);
			userListView.mActivity.startActivity(intent);
		} else {
			Intent intent = new Intent();
			intent.putExtra("u_id", businessList.info.id);
			intent.setClass(userListView.mActivity, UserViewActivity.class);
			userListView.mActivity.startActivity(intent);
		}

	}

}
