/*
 * Switches the detail screen back to the detail tab, mirroring ShowApplyTabClickListener. The tag
 * layout is shown and the action layout hidden, the tab colours swap the other way, and the chat
 * and confirm buttons are shown while call and cancel are hidden. Any view added to one listener's
 * toggling needs the reverse setting in the other, or switching tabs leaves it stuck.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.RequireViewActivity;

/**
 * 
 *	详情按钮点击
 */
public final class ShowDetailTabClickListener implements View.OnClickListener {
	final RequireViewActivity activity;
	public ShowDetailTabClickListener(RequireViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		RequireViewActivity.getTagLayout(activity).setVisibility(View.VISIBLE);
		RequireViewActivity.getActionLayout(activity).setVisibility(View.GONE);
		RequireViewActivity.getCloseButton(activity).setTextColor(activity.getResources().getColor(2131492894));
		RequireViewActivity.getLeftLayout(activity).setBackgroundColor(activity.getResources().getColor(2131492915));
		RequireViewActivity.getRightLayout(activity).setBackgroundColor(activity.getResources().getColor(2131492916));
		RequireViewActivity.getReportButton(activity).setTextColor(activity.getResources().getColor(2131492883));
		
		RequireViewActivity.getCallButton(activity).setVisibility(View.GONE);
		RequireViewActivity.getChatButton(activity).setVisibility(View.VISIBLE);
		RequireViewActivity.getConfirmButton(activity).setVisibility(View.VISIBLE);
		RequireViewActivity.getCancelButton(activity).setVisibility(View.GONE);
	}
}
