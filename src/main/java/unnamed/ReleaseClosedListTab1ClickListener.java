/*
 * Switches the closed-case list screen to the tab that shows the require list. One title turns
 * orange and the other two gray, one of three buttons and one of three tab layouts are shown while
 * the rest are hidden, and one of three layouts gets the orange background. The two sibling
 * listeners run the same steps with a different pick from each group.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.R;
import com.selmerix.huying.list.ReleaseClosedRequireListView;
import com.selmerix.huying.user.ReleaseCaseClosedListActivity;

public final class ReleaseClosedListTab1ClickListener implements View.OnClickListener {
    final ReleaseCaseClosedListActivity activity;

    public ReleaseClosedListTab1ClickListener(ReleaseCaseClosedListActivity activity2) {
        this.activity = activity2;
    }

    public final void onClick(View v) {
        // In this listener the selected set is title two, button four, layout four and tab layout
        // two. Every member of each group is set, so no state from the previous tab is left
        // behind.
        ReleaseCaseClosedListActivity.getTabButtonTwo(this.activity).setTextColor(activity.getResources().getColor(R.color.tab_text_color_orange));
        ReleaseCaseClosedListActivity.getTabButtonOne(this.activity).setTextColor(activity.getResources().getColor(R.color.tab_text_color_gray));
        ReleaseCaseClosedListActivity.getTabButtonThree(this.activity).setTextColor(activity.getResources().getColor(R.color.tab_text_color_gray));
        ReleaseCaseClosedListActivity.getButtonFour(this.activity).setVisibility(View.VISIBLE);
        ReleaseCaseClosedListActivity.getButtonFive(this.activity).setVisibility(View.GONE);
        ReleaseCaseClosedListActivity.getButtonSix(this.activity).setVisibility(View.GONE);
        ReleaseCaseClosedListActivity.getLayoutFour(this.activity).setBackgroundColor(activity.getResources().getColor(R.color.tab_color_orange));
        ReleaseCaseClosedListActivity.getLayoutFive(this.activity).setBackgroundColor(activity.getResources().getColor(R.color.tab_color_white));
        ReleaseCaseClosedListActivity.getLayoutSix(this.activity).setBackgroundColor(activity.getResources().getColor(R.color.tab_color_white));
        ReleaseCaseClosedListActivity.getTabLayoutTwo(this.activity).setVisibility(View.VISIBLE);
        ReleaseCaseClosedListActivity.getTabLayoutOne(this.activity).setVisibility(View.GONE);
        ReleaseCaseClosedListActivity.getTabLayoutThree(this.activity).setVisibility(View.GONE);
        // A new list view is built over the require pull list on every click, even when this tab
        // is already showing, and the setter replaces whatever view was stored before.
        ReleaseCaseClosedListActivity.setRequireListView(this.activity, new ReleaseClosedRequireListView(ReleaseCaseClosedListActivity.getRequireListPull(this.activity), activity.mActivity));
    }
}
