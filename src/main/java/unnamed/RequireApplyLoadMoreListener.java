/*
 * Click handler for the applicant list's load-more footer: each click calls getmoreListViewStart
 * to request the next batch.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.RequireApplyListView;

public final class RequireApplyLoadMoreListener implements View.OnClickListener {
	final RequireApplyListView listView;

	public RequireApplyLoadMoreListener(RequireApplyListView mListView) {
		this.listView = mListView;
	}

	@Override
	public final void onClick(View v) {
		listView.getmoreListViewStart();
	}
}
