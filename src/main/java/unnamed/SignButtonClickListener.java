/*
 * Switches the event screen from the apply view to the share view. It sets visibility, colours and
 * visible buttons outright, so tapping again leaves the same state.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.R;
import com.selmerix.huying.event.EventViewActivity;

/**
 * Switches to the other tab, the reverse of EventTabClickListener: shows the share layout, hides
 * the apply layout and swaps the header colours and the button sets.
 */
public final class SignButtonClickListener implements View.OnClickListener {
	final EventViewActivity activity;

	public SignButtonClickListener(EventViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The layouts are set first: after this, the apply layout is hidden and the share layout
		// is visible.
		EventViewActivity.getApplyLayout(activity).setVisibility(View.GONE);
		EventViewActivity.getShareLayout(activity).setVisibility(View.VISIBLE);
		EventViewActivity.getSignButton(activity).setTextColor(activity.getResources().getColor(R.color.tab));
		EventViewActivity.getMapLayout(activity).setBackgroundColor(activity.getResources().getColor(R.color.bg_t_color2));
		EventViewActivity.getContactLayout(activity).setBackgroundColor(activity.getResources().getColor(R.color.bg_t_color));
		EventViewActivity.getApplyButton(activity).setTextColor(activity.getResources().getColor(R.color.qianming));
		// In this view favourite and report are shown while join and edit are hidden, whatever
		// their state was before.
		EventViewActivity.getFavButton(activity).setVisibility(View.VISIBLE);
		EventViewActivity.getJoinButton(activity).setVisibility(View.GONE);
		EventViewActivity.getEditButton(activity).setVisibility(View.GONE);
		EventViewActivity.getReportButton(activity).setVisibility(View.VISIBLE);
	}
}
