/*
 * Switches the ongoing-case list screen to its activity tab. Button three's text turns orange and
 * the other two turn gray, button six and layout three are shown while their siblings are hidden,
 * and layout six gets the orange background. A new ReleaseOngoingActivityListView is then built
 * over pull list three with the activity's mActivity, latitude and longitude, and stored on the
 * activity.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.R;
import com.selmerix.huying.list.ReleaseOngoingActivityListView;
import com.selmerix.huying.user.ReleaseCaseOngoingListActivity;

public final class ReleaseOngoingListTab3ClickListener implements View.OnClickListener {
    final ReleaseCaseOngoingListActivity activity;

    public ReleaseOngoingListTab3ClickListener(ReleaseCaseOngoingListActivity activity2) {
        this.activity = activity2;
    }

    public final void onClick(View v) {
        // All three members of each group are set, so the state of whichever tab was active before
        // is fully replaced.
        ReleaseCaseOngoingListActivity.getButtonOne(this.activity).setTextColor(activity.getResources().getColor(R.color.tab_text_color_gray));
        ReleaseCaseOngoingListActivity.getButtonTwo(this.activity).setTextColor(activity.getResources().getColor(R.color.tab_text_color_gray));
        ReleaseCaseOngoingListActivity.getButtonThree(this.activity).setTextColor(activity.getResources().getColor(R.color.tab_text_color_orange));
        ReleaseCaseOngoingListActivity.getButtonFour(this.activity).setVisibility(View.GONE);
        ReleaseCaseOngoingListActivity.getButtonFive(this.activity).setVisibility(View.GONE);
        ReleaseCaseOngoingListActivity.getButtonSix(this.activity).setVisibility(View.VISIBLE);
        ReleaseCaseOngoingListActivity.getLayoutFour(this.activity).setBackgroundColor(activity.getResources().getColor(R.color.tab_color_white));
        ReleaseCaseOngoingListActivity.getLayoutFive(this.activity).setBackgroundColor(activity.getResources().getColor(R.color.tab_color_white));
        ReleaseCaseOngoingListActivity.getLayoutSix(this.activity).setBackgroundColor(activity.getResources().getColor(R.color.tab_color_orange));
        ReleaseCaseOngoingListActivity.getLayoutOne(this.activity).setVisibility(View.GONE);
        ReleaseCaseOngoingListActivity.getLayoutTwo(this.activity).setVisibility(View.GONE);
        ReleaseCaseOngoingListActivity.getLayoutThree(this.activity).setVisibility(View.VISIBLE);
        // Latitude and longitude are read from the activity at click time, so the list gets
        // whatever coordinates it holds then. A new list view replaces the stored one on every
        // click.
        ReleaseCaseOngoingListActivity.setActivityListView(this.activity, new ReleaseOngoingActivityListView(ReleaseCaseOngoingListActivity.getPullListThree(this.activity), activity.mActivity, activity.latitude, activity.longitude));
    }
}
