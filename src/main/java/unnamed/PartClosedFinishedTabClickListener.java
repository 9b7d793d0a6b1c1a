package unnamed;

import android.view.View;

import com.selmerix.huying.list.PartClosedFinishedListView;
import com.selmerix.huying.user.ParticipateClosedActivity;

/**
 * Selects the finished tab. The three closed-tab listeners differ only in which index is selected
 * and made visible.
 */
public final class PartClosedFinishedTabClickListener implements android.view.View.OnClickListener
{
    final ParticipateClosedActivity activity;

	public PartClosedFinishedTabClickListener(ParticipateClosedActivity participateclosedactivity)
	{
		activity = participateclosedactivity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.getCancelTabButton(activity).setSelected(false);
		activity.getDenyedTabButton(activity).setSelected(false);
		activity.getFinishedTabButton(activity).setSelected(true);
		activity.getCancelTabLayout(activity).setVisibility(8);
		activity.getDenyedTabLayout(activity).setVisibility(8);
		// 0 is View.VISIBLE and 8 is View.GONE, so only the finished layout occupies space.
		activity.getFinishedTabLayout(activity).setVisibility(0);
		activity.getBottomButtonOne(activity).setVisibility(8);
		activity.getBottomButtonTwo(activity).setVisibility(8);
		activity.getBottomButtonThree(activity).setVisibility(0);
		// The finished list is rebuilt on every click and handed to setFinishedList.
		activity.setFinishedList(activity, new PartClosedFinishedListView(activity.getFinishedPullList(activity), activity.mActivity));
	}
}
