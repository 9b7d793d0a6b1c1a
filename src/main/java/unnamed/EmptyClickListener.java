/*
 * Click handler holding a JoinClosedActivityListView whose onClick does nothing, so taps on the
 * view it is attached to have no effect.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.JoinClosedActivityListView;

public final class EmptyClickListener implements View.OnClickListener {
    final JoinClosedActivityListView activityListView;

    public EmptyClickListener(JoinClosedActivityListView view) {
        this.activityListView = view;
    }

    @Override
    public final void onClick(View view) {
        // clicks are ignored
    }
}
