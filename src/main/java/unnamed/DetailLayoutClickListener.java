package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.RequireApplyListActivity;
import com.selmerix.huying.event.RequireViewActivity;

/**
 * The owner's "共计N个，查看并处理" row: opens the list of applications with the require, its poster
 * and its id, the extras RequireApplyListView reads.
 */
public final class DetailLayoutClickListener implements View.OnClickListener {
	final RequireViewActivity activity;

	public DetailLayoutClickListener(RequireViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (RequireViewActivity.getListResponse(activity) != null) {
			Intent intent = new Intent();
			intent.putExtra("id", RequireViewActivity.getListResponse(activity).id);
			intent.putExtra("require", RequireViewActivity.getListResponse(activity));
			intent.putExtra("user", RequireViewActivity.getUserInfo(activity));
			intent.setClass(activity.mActivity, RequireApplyListActivity.class);
			activity.startActivity(intent);
		}
	}
}
