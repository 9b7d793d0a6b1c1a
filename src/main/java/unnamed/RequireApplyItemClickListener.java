/*
 * Opens RequireApplyViewActivity for a tapped applicant row. The intent carries the applier record
 * and its user, the require held by the list view and that require's owner, plus ids for the
 * applicant, the require and the application.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.RequireApplyViewActivity;
import com.selmerix.huying.list.RequireApplyListView;
import com.selmerix.huying.type.RequireApplierResponse;

public final class RequireApplyItemClickListener implements View.OnClickListener {
	final RequireApplyListView listView;

	public RequireApplyItemClickListener(RequireApplyListView mListView) {
		this.listView = mListView;
	}

	@Override
	public final void onClick(View v) {

		// The tag is the row's Integer position in mDataList and must point at a
		// RequireApplierResponse, not at the "more" marker.
		int index = (Integer) v.getTag();

		RequireApplierResponse response = (RequireApplierResponse) listView.mDataList.get(index);
		Intent i = new Intent();
		// Passing whole objects as extras compiles only if these types are Serializable or
		// Parcelable.
		i.putExtra("requireApplierResponse", response);
		i.putExtra("u_id", response.user.id);
		i.putExtra("nice_name", response.user.nice_name);
		i.putExtra("require", RequireApplyListView.getRequireResponse(listView));
		i.putExtra("user", RequireApplyListView.getRequireResponse(listView).user);
		i.putExtra("userInfo", response.user);
		i.putExtra("my", 1);
		i.putExtra("from", response.user.id);
		i.putExtra("id", response.require_id);
		i.putExtra("apply_id", response.id);
		i.setClass(listView.mActivity, RequireApplyViewActivity.class);
		listView.mActivity.startActivity(i);
	}
}
