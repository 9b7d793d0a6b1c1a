/*
 * Opens the profile of the user who owns the list view's require, not of the clicked row, and
 * ignores which view was clicked. A user type of 1 opens BusinessViewActivity and any other type
 * opens UserViewActivity, both with the id as "u_id".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.BusinessViewActivity;
import com.selmerix.huying.list.RequireApplyListView;
import com.selmerix.huying.user.UserViewActivity;

public final class RequireApplyUserClickListener implements View.OnClickListener {

	final RequireApplyListView listView;

	public RequireApplyUserClickListener(RequireApplyListView mListView) {
		this.listView = mListView;
	}

	@Override
	public final void onClick(View v) {
		// type 1 is a business account
		if (RequireApplyListView.getRequireResponse(listView).user.type == 1) {
			Intent i = new Intent();
			i.putExtra("u_id", RequireApplyListView.getRequireResponse(listView).user.id);
			i.setClass(listView.mActivity, BusinessViewActivity.class);
			listView.mActivity.startActivity(i);
		} else {
			// Every type other than 1, including 0 and unknown values, falls back to the personal
			// profile screen.
			Intent i = new Intent();
			i.putExtra("u_id", RequireApplyListView.getRequireResponse(listView).user.id);
			i.setClass(listView.mActivity, UserViewActivity.class);
			listView.mActivity.startActivity(i);
		}
	}

}
