/*
 * Switches ReleaseSubActivity to its service tab on click. The service tab is selected and the
 * other two cleared. Only the service layout and the service nav item remain visible. A new
 * ReleaseClosedServiceListView over the service list is then stored through setServiceListView.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.ReleaseClosedServiceListView;
import com.selmerix.huying.user.ReleaseSubActivity;

public final class ReleaseSubClosedServiceTabListener implements View.OnClickListener {
   final ReleaseSubActivity activity;

   public ReleaseSubClosedServiceTabListener(ReleaseSubActivity activity) {
      this.activity = activity;
   }

   public final void onClick(View view) {
      // The three tabs are all written, so exactly one ends selected whatever tab was active
      // before.
      ReleaseSubActivity.getRequireTab(this.activity).setSelected(false);
      ReleaseSubActivity.getServiceTab(this.activity).setSelected(true);
      ReleaseSubActivity.getDoneTab(this.activity).setSelected(false);
      ReleaseSubActivity.getRequireLayout(this.activity).setVisibility(View.GONE);
      ReleaseSubActivity.getServiceLayout(this.activity).setVisibility(View.VISIBLE);
      ReleaseSubActivity.getDoneLayout(this.activity).setVisibility(View.GONE);
      // The nav items are hidden or shown with GONE and VISIBLE, so only the service nav item
      // stays in the layout.
      ReleaseSubActivity.getNavRelease(this.activity).setVisibility(View.GONE);
      ReleaseSubActivity.getNavService(this.activity).setVisibility(View.VISIBLE);
      ReleaseSubActivity.getNavProfile(this.activity).setVisibility(View.GONE);
      // A new list view is made per click, with mActivity as its context, and replaces the stored
      // service list view.
      ReleaseSubActivity.setServiceListView(this.activity, new ReleaseClosedServiceListView(ReleaseSubActivity.getServiceList(this.activity), this.activity.mActivity));
   }
}
