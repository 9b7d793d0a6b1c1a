/*
 * Click handler that opens the require view screen from the case tab view's activity, using an
 * explicit intent with no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.RequireViewActivity;
import com.selmerix.huying.list.TabCaseListView;

public final class TabCaseRequireClickListener implements View.OnClickListener {
	final TabCaseListView tabView;

	public TabCaseRequireClickListener(TabCaseListView tabView) {
		this.tabView = tabView;
	}

	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(tabView.mActivity, RequireViewActivity.class);
		tabView.mActivity.startActivity(intent);
	}
}
