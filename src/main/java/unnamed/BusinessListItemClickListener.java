/*
 * Opens the profile screen for the one BusinessList entry captured at construction. A type of 1
 * starts BusinessViewActivity and any other type starts UserViewActivity; both pass business_id
 * under the "u_id" extra and launch from the list view's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.BusinessViewActivity;
import com.selmerix.huying.list.BusinessListView;
import com.selmerix.huying.type.BusinessList;
import com.selmerix.huying.user.UserViewActivity;

public final class BusinessListItemClickListener implements View.OnClickListener {

	/**
	 * The entry is fixed for the life of the listener, so each row needs its own listener
	 * instance.
	 */
	private final BusinessList businessList;
	
	final BusinessListView listView;

	public BusinessListItemClickListener(BusinessListView view, BusinessList businessList) {
		listView = view;
		
		this.businessList = businessList;
	}

	@Override
	public final void onClick(View v) {
		if (businessList.type == 1) {
			Intent intent = new Intent();
			intent.putExtra("u_id", businessList.business_id);
			intent.setClass(listView.mActivity, BusinessViewActivity.class);
			listView.mActivity.startActivity(intent);
		} else {
			Intent intent = new Intent();
			intent.putExtra("u_id", businessList.business_id);
			intent.setClass(listView.mActivity, UserViewActivity.class);
			listView.mActivity.startActivity(intent);
		}
	}

}
