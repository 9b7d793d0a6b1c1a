/*
 * Switches the screen to its second tab. It shows the detail layout, hides the bottom layout,
 * swaps the header colours and shows the join and share buttons instead of comment and finish. It
 * is the exact mirror of TabFirstClickListener, which touches the same ten views.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.ServiceViewActivity;

public final class TabSecondClickListener
	implements android.view.View.OnClickListener
{
	final ServiceViewActivity	activity;

	public TabSecondClickListener(ServiceViewActivity serviceviewactivity)
	{
		activity = serviceviewactivity;
	}

	@Override
	public final void onClick(View view)
	{
		// Switch to the second tab and highlight its header
		ServiceViewActivity.getBottomLayout(activity).setVisibility(View.GONE);
		ServiceViewActivity.getDetailLayout(activity).setVisibility(View.VISIBLE);
		// The same colour resources as in TabFirstClickListener, applied crosswise, so the
		// highlight moves to this tab's header.
		ServiceViewActivity.getDeleteButton(activity).setTextColor(activity.getResources().getColor(0x7f0c001e));
		ServiceViewActivity.getEditButton(activity).setTextColor(activity.getResources().getColor(0x7f0c0013));
		ServiceViewActivity.getOwnerLayout(activity).setBackgroundColor(activity.getResources().getColor(0x7f0c0034));
		ServiceViewActivity.getApplyLayout(activity).setBackgroundColor(activity.getResources().getColor(0x7f0c0033));
		// Share and join become visible and finish and comment are hidden; each view gets a
		// definite state, so a click gives the same result whatever was shown before.
		ServiceViewActivity.getShareButton(activity).setVisibility(View.VISIBLE);
		ServiceViewActivity.getFinishButton(activity).setVisibility(View.GONE);
		ServiceViewActivity.getJoinButton(activity).setVisibility(View.VISIBLE);
		ServiceViewActivity.getCommentButton(activity).setVisibility(View.GONE);
	}
}
