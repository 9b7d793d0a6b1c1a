/*
 * Click handler that forwards each tap to the JoinClosedActivityListView's getmoreListViewStart,
 * starting its load-more flow; it keeps no other state.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.JoinClosedActivityListView;

public final class JoinClosedActivityMoreClickListener implements View.OnClickListener {
    final JoinClosedActivityListView activityListView;

    public JoinClosedActivityMoreClickListener(JoinClosedActivityListView view) {
        this.activityListView = view;
    }

    @Override
    public final void onClick(View view) {
        this.activityListView.getmoreListViewStart();
    }
}
