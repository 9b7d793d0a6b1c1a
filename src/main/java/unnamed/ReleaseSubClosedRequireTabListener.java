/*
 * Switches ReleaseSubActivity to its done tab on click. The done tab is selected and the require
 * and service tabs are cleared. Only the done layout and the profile nav item stay visible. A new
 * ReleaseClosedRequireListView over the require list is then stored through setRequireListView.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.ReleaseClosedRequireListView;
import com.selmerix.huying.user.ReleaseSubActivity;

public final class ReleaseSubClosedRequireTabListener implements View.OnClickListener {
   final ReleaseSubActivity activity;

   public ReleaseSubClosedRequireTabListener(ReleaseSubActivity activity) {
      this.activity = activity;
   }

   public final void onClick(View view) {
      // Exactly one of the three tabs is left selected.
      ReleaseSubActivity.getRequireTab(this.activity).setSelected(false);
      ReleaseSubActivity.getServiceTab(this.activity).setSelected(false);
      ReleaseSubActivity.getDoneTab(this.activity).setSelected(true);
      ReleaseSubActivity.getRequireLayout(this.activity).setVisibility(View.GONE);
      ReleaseSubActivity.getServiceLayout(this.activity).setVisibility(View.GONE);
      ReleaseSubActivity.getDoneLayout(this.activity).setVisibility(View.VISIBLE);
      // Unlike the tabs, the nav items are shown or hidden rather than selected, so only one of
      // the three is on screen afterwards.
      ReleaseSubActivity.getNavRelease(this.activity).setVisibility(View.GONE);
      ReleaseSubActivity.getNavService(this.activity).setVisibility(View.GONE);
      ReleaseSubActivity.getNavProfile(this.activity).setVisibility(View.VISIBLE);
      // The new view is built over getRequireList with mActivity as its context and replaces
      // whatever require list view the activity held.
      ReleaseSubActivity.setRequireListView(this.activity, new ReleaseClosedRequireListView(ReleaseSubActivity.getRequireList(this.activity), this.activity.mActivity));
   }
}
