/*
 * Switches ReleaseGoingActivity to its finish tab when the attached view is clicked. Through the
 * activity's static accessors, onClick selects the finish tab, the finish label and the release
 * nav item, and deselects the other three in each group. It leaves only the finish layout visible,
 * then wraps the finish list in a new ReleaseGoingWaitfinishListView and stores it with
 * setFinishListView.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.ReleaseGoingWaitfinishListView;
import com.selmerix.huying.user.ReleaseGoingActivity;

public final class ReleaseGoingWaitfinishTabListener implements View.OnClickListener {
   final ReleaseGoingActivity activity;

   public ReleaseGoingWaitfinishTabListener(ReleaseGoingActivity activity) {
      this.activity = activity;
   }

   public final void onClick(View view) {
	  // All four tabs are written on each click, so exactly one is selected afterwards.
	  ReleaseGoingActivity.getDoingTab(this.activity).setSelected(false);
	  ReleaseGoingActivity.getFinishTab(this.activity).setSelected(true);
	  ReleaseGoingActivity.getAcceptTab(this.activity).setSelected(false);
	  ReleaseGoingActivity.getCommentTab(this.activity).setSelected(false);
	  // GONE removes the three other layouts from the layout pass, not just from view.
	  ReleaseGoingActivity.getDoingLayout(this.activity).setVisibility(View.GONE);
	  ReleaseGoingActivity.getFinishLayout(this.activity).setVisibility(View.VISIBLE);
	  ReleaseGoingActivity.getAcceptLayout(this.activity).setVisibility(View.GONE);
	  ReleaseGoingActivity.getCommentLayout(this.activity).setVisibility(View.GONE);
	  ReleaseGoingActivity.getDoingLabel(this.activity).setSelected(false);
	  ReleaseGoingActivity.getFinishLabel(this.activity).setSelected(true);
	  ReleaseGoingActivity.getAcceptLabel(this.activity).setSelected(false);
	  ReleaseGoingActivity.getCommentLabel(this.activity).setSelected(false);
      // In this listener the finish tab pairs with the release nav item.
      ReleaseGoingActivity.getNavDoing(this.activity).setSelected(false);
      ReleaseGoingActivity.getNavRelease(this.activity).setSelected(true);
      ReleaseGoingActivity.getNavService(this.activity).setSelected(false);
      ReleaseGoingActivity.getNavProfile(this.activity).setSelected(false);
      // A new list view is built per click over the activity's finish list and replaces the
      // previous one.
      ReleaseGoingActivity.setFinishListView(this.activity, new ReleaseGoingWaitfinishListView(ReleaseGoingActivity.getFinishList(this.activity), this.activity.mActivity));
   }
}
