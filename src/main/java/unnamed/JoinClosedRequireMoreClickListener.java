/*
 * Click handler that forwards each tap to the JoinClosedRequireListView's getmoreListViewStart,
 * starting its load-more flow; it keeps no other state.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.JoinClosedRequireListView;

public final class JoinClosedRequireMoreClickListener implements View.OnClickListener {
    final JoinClosedRequireListView requireListView;

    public JoinClosedRequireMoreClickListener(JoinClosedRequireListView view) {
        this.requireListView = view;
    }

    @Override
    public final void onClick(View view) {
        this.requireListView.getmoreListViewStart();
    }
}
