/*
 * Handles taps on the event screen's call button and picks a confirmation AlertDialog from the
 * button's current label, which EventLoadCallBack sets. Each dialog's positive and negative
 * buttons are listener objects built with this instance, and they reach the activity through its
 * fields. A label that matches none of the cases does nothing. A user who is not logged in is sent
 * to sign in instead.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.selmerix.huying.event.EventViewActivity;

public final class StatusButtonClickListener implements View.OnClickListener {
	final EventViewActivity act;
	/** The same activity, under the name some of the dialog listeners use. */
	final EventViewActivity activity;
	public StatusButtonClickListener(EventViewActivity act) {
	    this.act = act;
	    this.activity = act;
    }

	@Override
	public final void onClick(View view) {
		// Labels are compared exactly, so each string here must match one written by
		// EventLoadCallBack.
		String btnName = EventViewActivity.getCallButton(act).getText().toString();
		if (act.mApp.isLogged()) {
			if (btnName.equals("活动报名")) {
				// Confirming opens EventApplySubmitActivity through ApplySubmitClickListener; it
				// does not submit anything directly.
				new AlertDialog.Builder(act.mActivity).setTitle("活动报名").setMessage("是否提交活动报名？").setPositiveButton("确定", new ApplySubmitClickListener(this)).setNegativeButton("取消", new DialogDismissListener(this)).create().show();
			}
			else {
				if (btnName.equals("重新报名")) {
					new AlertDialog.Builder(act.mActivity).setTitle("活动报名").setMessage("是否重新提交活动报名？").setPositiveButton("确定", new DialogSubmitApplyListener(this)).setNegativeButton("取消", new DialogNoopListener(this)).create().show();
				}
				else {
					if (btnName.equals("取消报名")) {
						new AlertDialog.Builder(act.mActivity).setTitle("取消").setMessage("是否取消申请？").setPositiveButton("确定", new DialogCancelEventListener(this)).setNegativeButton("取消", new DialogCloseListener(this)).create().show();
					}
					else {
						if (btnName.equals("评论")) {
							new AlertDialog.Builder(act.mActivity).setTitle("评论").setMessage("是否给予评论？").setPositiveButton("确定", new DialogEvaluateListener(this)).setNegativeButton("取消", new DialogIgnoreListener(this)).create().show();
						}
						else {
							if (btnName.equals("终止报名")) {
								new AlertDialog.Builder(act.mActivity).setTitle("终止").setMessage("终止后别人将不能申请").setPositiveButton("确定", new DialogStopEventListener(this)).setNegativeButton("取消", new DialogDismissClickListener(this)).create().show();
							}
							else {
								if (btnName.equals("激活")) {
									// Confirming calls Api.activate through ActivateClickListener.
									// Cancelling runs an empty handler, so the dialog just closes.
									new AlertDialog.Builder(act.mActivity).setTitle("激活").setMessage("是否重新激活？").setPositiveButton("确定", new ActivateClickListener(this)).setNegativeButton("取消", new ActivateCancelClickListener(this)).create().show();
								} else {
									if (btnName.equals("重新发布")) {
										// Confirming reopens the release screen through
										// ReleaseEventClickListener, which adds the "more" extra.
										new AlertDialog.Builder(act.mActivity).setTitle("发布").setMessage("是否重新发布？").setPositiveButton("确定", new ReleaseEventClickListener(this)).setNegativeButton("取消", new DialogCancelListener(this)).create().show();
									}
								}
							}
						}
					}
				}
			}
		}
		else {
			// Sign-in comes before any dialog, so no action runs without a logged-in user.
			act.signin();
		}
	}

}
