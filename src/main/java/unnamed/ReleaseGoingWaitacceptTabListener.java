/*
 * Switches ReleaseGoingActivity to its accept tab when the attached view is clicked. onClick
 * reaches the activity's views only through its static accessors. It selects the accept tab, the
 * accept label and the service nav item, and deselects the other three in each group. It shows
 * only the accept layout, then builds a new ReleaseGoingWaitacceptListView over the accept list
 * and stores it back in the activity.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.ReleaseGoingWaitacceptListView;
import com.selmerix.huying.user.ReleaseGoingActivity;

public final class ReleaseGoingWaitacceptTabListener implements View.OnClickListener {
    final ReleaseGoingActivity activity;

    public ReleaseGoingWaitacceptTabListener(ReleaseGoingActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
 	  // Each group of four ends with exactly one member selected, so the result does not depend on
 	  // which tab was showing before.
 	  ReleaseGoingActivity.getDoingTab(this.activity).setSelected(false);
 	  ReleaseGoingActivity.getFinishTab(this.activity).setSelected(false);
 	  ReleaseGoingActivity.getAcceptTab(this.activity).setSelected(true);
 	  ReleaseGoingActivity.getCommentTab(this.activity).setSelected(false);
 	  // GONE rather than INVISIBLE, so the hidden layouts also take no room in the parent.
 	  ReleaseGoingActivity.getDoingLayout(this.activity).setVisibility(View.GONE);
 	  ReleaseGoingActivity.getFinishLayout(this.activity).setVisibility(View.GONE);
 	  ReleaseGoingActivity.getAcceptLayout(this.activity).setVisibility(View.VISIBLE);
 	  ReleaseGoingActivity.getCommentLayout(this.activity).setVisibility(View.GONE);
 	  ReleaseGoingActivity.getDoingLabel(this.activity).setSelected(false);
 	  ReleaseGoingActivity.getFinishLabel(this.activity).setSelected(false);
 	  ReleaseGoingActivity.getAcceptLabel(this.activity).setSelected(true);
 	  ReleaseGoingActivity.getCommentLabel(this.activity).setSelected(false);
       // In this listener the accept tab pairs with the service nav item.
       ReleaseGoingActivity.getNavDoing(this.activity).setSelected(false);
       ReleaseGoingActivity.getNavRelease(this.activity).setSelected(false);
       ReleaseGoingActivity.getNavService(this.activity).setSelected(true);
       ReleaseGoingActivity.getNavProfile(this.activity).setSelected(false);
       // Each click builds a new list view with this.activity.mActivity as its context and
       // replaces the one stored in the activity.
       ReleaseGoingActivity.setAcceptListView(this.activity, new ReleaseGoingWaitacceptListView(ReleaseGoingActivity.getAcceptList(this.activity), this.activity.mActivity));
    }
}
