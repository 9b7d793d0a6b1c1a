package unnamed;

import android.view.View;

import com.selmerix.huying.list.PartClosedDenyedListView;
import com.selmerix.huying.user.ParticipateClosedActivity;

/**
 * Selects the denied tab. Its button is selected, its layout and the second bottom button are
 * shown, and the others are GONE.
 */
public final class PartClosedDenyedTabClickListener implements android.view.View.OnClickListener
{
    final ParticipateClosedActivity activity;

	public PartClosedDenyedTabClickListener(ParticipateClosedActivity participateclosedactivity)
	{
		activity = participateclosedactivity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.getCancelTabButton(activity).setSelected(false);
		activity.getDenyedTabButton(activity).setSelected(true);
		activity.getFinishedTabButton(activity).setSelected(false);
		activity.getCancelTabLayout(activity).setVisibility(8);
		activity.getDenyedTabLayout(activity).setVisibility(0);
		activity.getFinishedTabLayout(activity).setVisibility(8);
		activity.getBottomButtonOne(activity).setVisibility(8);
		activity.getBottomButtonTwo(activity).setVisibility(0);
		activity.getBottomButtonThree(activity).setVisibility(8);
		// A fresh PartClosedDenyedListView is built each time the tab is clicked and stored
		// through setDenyedList.
		activity.setDenyedList(activity, new PartClosedDenyedListView(activity.getDenyedPullList(activity), activity.mActivity));
	}
}
