/*
 * Switches ReleaseSubActivity to its require tab on click. The require tab is selected and the
 * others cleared. Only the require layout and the release nav item stay visible. A new
 * ReleaseSubGoingListView over the going list is stored through setGoingListView.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.ReleaseSubGoingListView;
import com.selmerix.huying.user.ReleaseSubActivity;

public final class ReleaseSubGoingTabListener implements View.OnClickListener {
   final ReleaseSubActivity activity;

   public ReleaseSubGoingTabListener(ReleaseSubActivity activity) {
      this.activity = activity;
   }

   public final void onClick(View view) {
      // All three tabs are written on each click, leaving the require tab as the only one
      // selected.
      ReleaseSubActivity.getRequireTab(this.activity).setSelected(true);
      ReleaseSubActivity.getServiceTab(this.activity).setSelected(false);
      ReleaseSubActivity.getDoneTab(this.activity).setSelected(false);
      ReleaseSubActivity.getRequireLayout(this.activity).setVisibility(View.VISIBLE);
      ReleaseSubActivity.getServiceLayout(this.activity).setVisibility(View.GONE);
      ReleaseSubActivity.getDoneLayout(this.activity).setVisibility(View.GONE);
      // The nav items are toggled by visibility, so only the release nav item remains on screen.
      ReleaseSubActivity.getNavRelease(this.activity).setVisibility(View.VISIBLE);
      ReleaseSubActivity.getNavService(this.activity).setVisibility(View.GONE);
      ReleaseSubActivity.getNavProfile(this.activity).setVisibility(View.GONE);
      // Each click builds a new going list view with mActivity as its context and replaces the
      // earlier one.
      ReleaseSubActivity.setGoingListView(this.activity, new ReleaseSubGoingListView(ReleaseSubActivity.getGoingList(this.activity), this.activity.mActivity));
   }
}
