/*
 * Shows the third of three tabs on the closed-release screen. The third tab button is marked
 * selected, the third layout and third button are shown, and the other two of each are hidden. A
 * new ReleaseClosedFinishListView is then built over pull list three and stored on the activity.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.ReleaseClosedFinishListView;
import com.selmerix.huying.user.ReleaseClosedActivity;

public final class ReleaseClosedTab3ClickListener implements View.OnClickListener {
    final ReleaseClosedActivity activity;

    public ReleaseClosedTab3ClickListener(ReleaseClosedActivity activity2) {
        this.activity = activity2;
    }

    public final void onClick(View v) {
        // The active tab is marked through selection state rather than an explicit color, so its
        // look comes from the button's own styling.
        ReleaseClosedActivity.getTabButtonOne(this.activity).setSelected(false);
        ReleaseClosedActivity.getTabButtonTwo(this.activity).setSelected(false);
        ReleaseClosedActivity.getTabButtonThree(this.activity).setSelected(true);
        ReleaseClosedActivity.getLayoutOne(this.activity).setVisibility(View.GONE);
        ReleaseClosedActivity.getLayoutTwo(this.activity).setVisibility(View.GONE);
        ReleaseClosedActivity.getLayoutThree(this.activity).setVisibility(View.VISIBLE);
        ReleaseClosedActivity.getButtonOne(this.activity).setVisibility(View.GONE);
        ReleaseClosedActivity.getButtonTwo(this.activity).setVisibility(View.GONE);
        ReleaseClosedActivity.getButtonThree(this.activity).setVisibility(View.VISIBLE);
        ReleaseClosedActivity.setFinishListView(this.activity, new ReleaseClosedFinishListView(ReleaseClosedActivity.getPullListThree(this.activity), this.activity.mActivity));
    }
}
