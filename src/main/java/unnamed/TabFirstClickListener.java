/*
 * Switches the screen to its first tab. It shows the bottom layout, hides the detail layout, swaps
 * the colours of the two tab headers and shows a different pair of the four buttons.
 * TabSecondClickListener sets each of these same views to the opposite state, so each click fully
 * undoes the other.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.ServiceViewActivity;

public final class TabFirstClickListener
	implements android.view.View.OnClickListener
{
	final ServiceViewActivity	activity;

	public TabFirstClickListener(ServiceViewActivity serviceviewactivity)
	{
		activity = serviceviewactivity;
	}

	@Override
	public final void onClick(View view)
	{
		// Switch to the first tab and highlight its header
		ServiceViewActivity.getBottomLayout(activity).setVisibility(View.VISIBLE);
		ServiceViewActivity.getDetailLayout(activity).setVisibility(View.GONE);
		// The two colour resources for the text and the two for the backgrounds are swapped
		// relative to the second tab, so exactly one header looks selected.
		ServiceViewActivity.getEditButton(activity).setTextColor(activity.getResources().getColor(0x7f0c001e));
		ServiceViewActivity.getOwnerLayout(activity).setBackgroundColor(activity.getResources().getColor(0x7f0c0033));
		ServiceViewActivity.getApplyLayout(activity).setBackgroundColor(activity.getResources().getColor(0x7f0c0034));
		ServiceViewActivity.getDeleteButton(activity).setTextColor(activity.getResources().getColor(0x7f0c0013));
		// The comment and finish buttons belong to this tab; the join and share buttons are hidden
		// until the second tab is chosen.
		ServiceViewActivity.getJoinButton(activity).setVisibility(View.GONE);
		ServiceViewActivity.getCommentButton(activity).setVisibility(View.VISIBLE);
		ServiceViewActivity.getFinishButton(activity).setVisibility(View.VISIBLE);
		ServiceViewActivity.getShareButton(activity).setVisibility(View.GONE);
	}
}
