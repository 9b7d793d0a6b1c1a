/*
 * Shows the first of three tabs on the closed-release screen. The first tab button is marked
 * selected, the first layout and first button are shown, and the other two of each are hidden. A
 * new ReleaseClosedCancelListView is then built over pull list one and stored on the activity.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.ReleaseClosedCancelListView;
import com.selmerix.huying.user.ReleaseClosedActivity;

public final class ReleaseClosedTab1ClickListener implements View.OnClickListener {
    final ReleaseClosedActivity activity;

    public ReleaseClosedTab1ClickListener(ReleaseClosedActivity activity2) {
        this.activity = activity2;
    }

    public final void onClick(View v) {
        // The active tab is marked through selection state rather than an explicit color, so its
        // look comes from the button's own styling.
        ReleaseClosedActivity.getTabButtonOne(this.activity).setSelected(true);
        ReleaseClosedActivity.getTabButtonTwo(this.activity).setSelected(false);
        ReleaseClosedActivity.getTabButtonThree(this.activity).setSelected(false);
        ReleaseClosedActivity.getLayoutOne(this.activity).setVisibility(View.VISIBLE);
        ReleaseClosedActivity.getLayoutTwo(this.activity).setVisibility(View.GONE);
        ReleaseClosedActivity.getLayoutThree(this.activity).setVisibility(View.GONE);
        ReleaseClosedActivity.getButtonOne(this.activity).setVisibility(View.VISIBLE);
        ReleaseClosedActivity.getButtonTwo(this.activity).setVisibility(View.GONE);
        ReleaseClosedActivity.getButtonThree(this.activity).setVisibility(View.GONE);
        ReleaseClosedActivity.setCancelListView(this.activity, new ReleaseClosedCancelListView(ReleaseClosedActivity.getPullListOne(this.activity), this.activity.mActivity));
    }
}
