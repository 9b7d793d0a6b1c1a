/*
 * Switches the ongoing-release screen to its doing view. There are four groups of four views:
 * tabs, content layouts, labels and navigation items. In each group the doing entry is selected or
 * shown and the other three are cleared or hidden. The handler ends by building a new
 * ReleaseGoingWaitdoListView over the doing list and storing it on the activity.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.ReleaseGoingWaitdoListView;
import com.selmerix.huying.user.ReleaseGoingActivity;

public final class ReleaseGoingTabClickListener implements View.OnClickListener {
    final ReleaseGoingActivity activity;

    public ReleaseGoingTabClickListener(ReleaseGoingActivity activity2) {
        this.activity = activity2;
    }

    public final void onClick(View v) {
        // Every member of each group is set, so whichever tab was active before is fully reset.
        ReleaseGoingActivity.getDoingTab(this.activity).setSelected(true);
        ReleaseGoingActivity.getFinishTab(this.activity).setSelected(false);
        ReleaseGoingActivity.getAcceptTab(this.activity).setSelected(false);
        ReleaseGoingActivity.getCommentTab(this.activity).setSelected(false);
        ReleaseGoingActivity.getDoingLayout(this.activity).setVisibility(View.VISIBLE);
        ReleaseGoingActivity.getFinishLayout(this.activity).setVisibility(View.GONE);
        ReleaseGoingActivity.getAcceptLayout(this.activity).setVisibility(View.GONE);
        ReleaseGoingActivity.getCommentLayout(this.activity).setVisibility(View.GONE);
        ReleaseGoingActivity.getDoingLabel(this.activity).setSelected(true);
        ReleaseGoingActivity.getFinishLabel(this.activity).setSelected(false);
        ReleaseGoingActivity.getAcceptLabel(this.activity).setSelected(false);
        ReleaseGoingActivity.getCommentLabel(this.activity).setSelected(false);
        // The navigation items follow the same one-of-four rule as the tabs.
        ReleaseGoingActivity.getNavDoing(this.activity).setSelected(true);
        ReleaseGoingActivity.getNavRelease(this.activity).setSelected(false);
        ReleaseGoingActivity.getNavService(this.activity).setSelected(false);
        ReleaseGoingActivity.getNavProfile(this.activity).setSelected(false);
        ReleaseGoingActivity.setDoingListView(this.activity, new ReleaseGoingWaitdoListView(ReleaseGoingActivity.getDoingList(this.activity), this.activity.mActivity));
    }
}
