/*
 * Click handler holding a JoinClosedRequireListView whose onClick does nothing, so taps on the
 * view it is attached to have no effect.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.JoinClosedRequireListView;

public final class JoinClosedRequireEmptyClickListener implements View.OnClickListener {
    final JoinClosedRequireListView requireListView;

    public JoinClosedRequireEmptyClickListener(JoinClosedRequireListView view) {
        this.requireListView = view;
    }

    @Override
    public final void onClick(View view) {
        // clicks are ignored
    }
}
