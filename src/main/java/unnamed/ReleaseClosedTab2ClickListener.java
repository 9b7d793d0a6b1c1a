/*
 * Shows the second of three tabs on the closed-release screen. The second tab button is marked
 * selected, the second layout and second button are shown, and the other two of each are hidden. A
 * new ReleaseClosedDenyListView is then built over pull list two and stored on the activity.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.ReleaseClosedDenyListView;
import com.selmerix.huying.user.ReleaseClosedActivity;

public final class ReleaseClosedTab2ClickListener implements View.OnClickListener {
    final ReleaseClosedActivity activity;

    public ReleaseClosedTab2ClickListener(ReleaseClosedActivity activity2) {
        this.activity = activity2;
    }

    public final void onClick(View v) {
        // The active tab is marked through selection state rather than an explicit color, so its
        // look comes from the button's own styling.
        ReleaseClosedActivity.getTabButtonOne(this.activity).setSelected(false);
        ReleaseClosedActivity.getTabButtonTwo(this.activity).setSelected(true);
        ReleaseClosedActivity.getTabButtonThree(this.activity).setSelected(false);
        ReleaseClosedActivity.getLayoutOne(this.activity).setVisibility(View.GONE);
        ReleaseClosedActivity.getLayoutTwo(this.activity).setVisibility(View.VISIBLE);
        ReleaseClosedActivity.getLayoutThree(this.activity).setVisibility(View.GONE);
        ReleaseClosedActivity.getButtonOne(this.activity).setVisibility(View.GONE);
        ReleaseClosedActivity.getButtonTwo(this.activity).setVisibility(View.VISIBLE);
        ReleaseClosedActivity.getButtonThree(this.activity).setVisibility(View.GONE);
        ReleaseClosedActivity.setDenyListView(this.activity, new ReleaseClosedDenyListView(ReleaseClosedActivity.getPullListTwo(this.activity), this.activity.mActivity));
    }
}
