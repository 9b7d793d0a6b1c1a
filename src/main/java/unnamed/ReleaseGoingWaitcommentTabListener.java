/*
 * Switches ReleaseGoingActivity to its comment tab when the attached view is clicked. Through the
 * activity's static accessors, onClick selects the comment tab, the comment label and the profile
 * nav item, and deselects the other three in each group. It shows only the comment layout, then
 * builds a new ReleaseGoingWaitcommentListView over the comment list and stores it with
 * setCommentListView.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.ReleaseGoingWaitcommentListView;
import com.selmerix.huying.user.ReleaseGoingActivity;

public final class ReleaseGoingWaitcommentTabListener implements View.OnClickListener {
    final ReleaseGoingActivity activity;

    public ReleaseGoingWaitcommentTabListener(ReleaseGoingActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
  	  // The tab, label and nav groups each end with a single selected member, whatever state the
  	  // screen was in before the click.
  	  ReleaseGoingActivity.getDoingTab(this.activity).setSelected(false);
  	  ReleaseGoingActivity.getFinishTab(this.activity).setSelected(false);
  	  ReleaseGoingActivity.getAcceptTab(this.activity).setSelected(false);
  	  ReleaseGoingActivity.getCommentTab(this.activity).setSelected(true);
  	  // The other three layouts are set to GONE, so only the comment layout takes space.
  	  ReleaseGoingActivity.getDoingLayout(this.activity).setVisibility(View.GONE);
  	  ReleaseGoingActivity.getFinishLayout(this.activity).setVisibility(View.GONE);
  	  ReleaseGoingActivity.getAcceptLayout(this.activity).setVisibility(View.GONE);
  	  ReleaseGoingActivity.getCommentLayout(this.activity).setVisibility(View.VISIBLE);
  	  ReleaseGoingActivity.getDoingLabel(this.activity).setSelected(false);
  	  ReleaseGoingActivity.getFinishLabel(this.activity).setSelected(false);
  	  ReleaseGoingActivity.getAcceptLabel(this.activity).setSelected(false);
  	  ReleaseGoingActivity.getCommentLabel(this.activity).setSelected(true);
      // In this listener the comment tab pairs with the profile nav item.
      ReleaseGoingActivity.getNavDoing(this.activity).setSelected(false);
      ReleaseGoingActivity.getNavRelease(this.activity).setSelected(false);
      ReleaseGoingActivity.getNavService(this.activity).setSelected(false);
      ReleaseGoingActivity.getNavProfile(this.activity).setSelected(true);
      // A new list view is made on every click and replaces the stored one, with mActivity as its
      // context.
      ReleaseGoingActivity.setCommentListView(this.activity, new ReleaseGoingWaitcommentListView(ReleaseGoingActivity.getCommentList(this.activity), this.activity.mActivity));
    }
}
