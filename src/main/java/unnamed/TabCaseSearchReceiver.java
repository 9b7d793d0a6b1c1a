/*
 * Applies a filter chosen elsewhere to whichever case page is showing. On the case_search
 * broadcast it copies the filter values from shared preferences into activity fields. If both
 * coordinates are positive, it refreshes the list for page 1, 2 or 3 and hides that page's filter
 * view. It also swaps the menu button for the more button, hides the add button, sets a filter
 * title and clears the page's search input. TabCaseTypeSwitchListener later matches these exact
 * titles to undo the filter.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selmerix.huying.tab.TabCaseActivity;
import com.mslibs.utils.MsStringUtils;

public final class TabCaseSearchReceiver extends BroadcastReceiver {
    final TabCaseActivity activity;

    public TabCaseSearchReceiver(TabCaseActivity tabCaseActivity) {
        this.activity = tabCaseActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("android.juyuan.action.case_search")) {
            // Preference keys map to fields as follows: category_id to keyword, distance (default
            // 10) to sortMode, AddrS to address, x and y to latitude and longitude, and usertype
            // to districtName.
            this.activity.keyword = this.activity.preferences.getString("category_id", "");
            this.activity.sortMode = this.activity.preferences.getInt("distance", 10);
            this.activity.address = this.activity.preferences.getString("AddrS", "");
            // Unsaved coordinates default to "-1.0", which fails the positive check below, so no
            // list is touched.
            this.activity.latitude = MsStringUtils.str2double(this.activity.preferences.getString("x", "-1.0"));
            this.activity.longitude = MsStringUtils.str2double(this.activity.preferences.getString("y", "-1.0"));
            this.activity.districtName = this.activity.preferences.getString("usertype", "");
            String message = "usertype:" + this.activity.districtName + "**distance:" + this.activity.sortMode;
            // Both values must be strictly positive, so a zero or negative coordinate also skips
            // everything. The whole page chain hangs off this if, and a page index other than 1, 2
            // or 3 changes nothing.
            if (this.activity.latitude > 0 && this.activity.longitude > 0)
                if (TabCaseActivity.getPageIndex(this.activity) == 1) {
                    // Each list may not have been built yet, and a null list is skipped. The rest
                    // of the UI state still switches to the filtered mode.
                    if (TabCaseActivity.getRequireListView(this.activity) != null)
                        TabCaseActivity.getRequireListView(this.activity).refresh(this.activity.keyword,
                                this.activity.sortMode,
                                this.activity.latitude,
                                this.activity.longitude, this.activity.address, this.activity.districtName);
                    // hasLocated marks the requirement page as filtered, and
                    // TabCaseTypeSwitchListener resets it.
                    this.activity.hasLocated = true;
                    this.activity.menuButton.setVisibility(View.GONE);
                    this.activity.moreButton.setVisibility(View.VISIBLE);
                    TabCaseActivity.getRequireFilterView(this.activity).setVisibility(View.GONE);
                    TabCaseActivity.getTitleText(this.activity).setText("需求筛选");
                    this.activity.addButton.setVisibility(View.GONE);
                    TabCaseActivity.getRequireSearchInput(this.activity).setText("");
                } else if (TabCaseActivity.getPageIndex(this.activity) == 2) {
                    if (TabCaseActivity.getServiceListView(this.activity) != null)
                        TabCaseActivity.getServiceListView(this.activity).refresh(this.activity.keyword,
                                this.activity.sortMode,
                                this.activity.latitude,
                                this.activity.longitude, this.activity.address, this.activity.districtName);
                    TabCaseActivity.getServiceFilterView(this.activity).setVisibility(View.GONE);
                    this.activity.menuButton.setVisibility(View.GONE);
                    this.activity.moreButton.setVisibility(View.VISIBLE);
                    this.activity.addButton.setVisibility(View.GONE);
                    // isSearching plays the same role for the service page.
                    this.activity.isSearching = true;
                    TabCaseActivity.getTitleText(this.activity).setText("服务筛选");
                    TabCaseActivity.getServiceSearchInput(this.activity).setText("");
                } else if (TabCaseActivity.getPageIndex(this.activity) == 3) {
                    if (TabCaseActivity.getEventListView(this.activity) != null)
                        TabCaseActivity.getEventListView(this.activity).refresh(this.activity.keyword,
                                this.activity.sortMode,
                                this.activity.latitude,
                                this.activity.longitude, this.activity.address, this.activity.districtName);
                    TabCaseActivity.getEventFilterView(this.activity).setVisibility(View.GONE);
                    this.activity.menuButton.setVisibility(View.GONE);
                    this.activity.moreButton.setVisibility(View.VISIBLE);
                    // isLoading plays this role for the event page. TabCaseEventClickListener also
                    // reads it to pick the title and buttons.
                    this.activity.isLoading = true;
                    this.activity.addButton.setVisibility(View.GONE);
                    TabCaseActivity.getTitleText(this.activity).setText("活动筛选");
                    TabCaseActivity.getEventSearchInput(this.activity).setText("");

                }
        }
    }
}
