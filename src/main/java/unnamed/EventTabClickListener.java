/*
 * Switches the event screen to its apply tab. It shows the apply layout, hides the share layout,
 * recolours the tab controls and sets which action buttons are visible.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.R;
import com.selmerix.huying.event.EventViewActivity;

public final class EventTabClickListener implements View.OnClickListener {
    final EventViewActivity activity;
    public EventTabClickListener(EventViewActivity activity) { this.activity = activity; }
    public final void onClick(View v) {
        EventViewActivity.getApplyLayout(activity).setVisibility(View.VISIBLE);
        EventViewActivity.getShareLayout(activity).setVisibility(View.GONE);
        // Tab text colours come from named color resources, and the two layout backgrounds come
        // from fixed resource ids.
        EventViewActivity.getApplyButton(activity).setTextColor(activity.getResources().getColor(R.color.tab));
        EventViewActivity.getMapLayout(activity).setBackgroundColor(activity.getResources().getColor(2131492915));
        EventViewActivity.getContactLayout(activity).setBackgroundColor(activity.getResources().getColor(2131492916));
        EventViewActivity.getSignButton(activity).setTextColor(activity.getResources().getColor(R.color.qianming));
        // For this tab the favourite and report buttons are hidden, and the join and edit buttons
        // are shown.
        EventViewActivity.getFavButton(activity).setVisibility(View.GONE);
        EventViewActivity.getJoinButton(activity).setVisibility(View.VISIBLE);
        EventViewActivity.getEditButton(activity).setVisibility(View.VISIBLE);
        EventViewActivity.getReportButton(activity).setVisibility(View.GONE);
    }
}
