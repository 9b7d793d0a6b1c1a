/*
 * Switches the detail screen to the apply tab. The tag layout is hidden and the action layout
 * shown, the two tab headers swap text and background colours, and the bottom bar shows the call
 * and cancel buttons in place of chat and confirm. ShowDetailTabClickListener sets the same views
 * to the opposite states, so the two have to be changed together.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.RequireViewActivity;

/**
 * 
 *	申请按钮点击
 */
public final class ShowApplyTabClickListener implements View.OnClickListener {
	final RequireViewActivity activity;
	public ShowApplyTabClickListener(RequireViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		RequireViewActivity.getTagLayout(activity).setVisibility(View.GONE);
		RequireViewActivity.getActionLayout(activity).setVisibility(View.VISIBLE);
		RequireViewActivity.getReportButton(activity).setTextColor(activity.getResources().getColor(2131492894));
		RequireViewActivity.getCloseButton(activity).setTextColor(activity.getResources().getColor(2131492883));
		RequireViewActivity.getLeftLayout(activity).setBackgroundColor(activity.getResources().getColor(2131492916));
		RequireViewActivity.getRightLayout(activity).setBackgroundColor(activity.getResources().getColor(2131492915));
		
		RequireViewActivity.getCallButton(activity).setVisibility(View.VISIBLE);
		RequireViewActivity.getChatButton(activity).setVisibility(View.GONE);
		RequireViewActivity.getCancelButton(activity).setVisibility(View.VISIBLE);
		RequireViewActivity.getConfirmButton(activity).setVisibility(View.GONE);
	}
}
