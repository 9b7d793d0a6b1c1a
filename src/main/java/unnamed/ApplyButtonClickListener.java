/*
 * Reacts to the main action button by preparing the ids the agree request needs, then showing a
 * confirmation dialog chosen by the button's label. ApplyDetailCallBack sets that label from the
 * application state. Each dialog's positive button hands this listener to a listener that sends
 * the agree request or opens the evaluate screen, while the negative buttons do nothing.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.selmerix.huying.event.EventApplyViewActivity;

public final class ApplyButtonClickListener implements View.OnClickListener {
    final EventApplyViewActivity activity;

	public ApplyButtonClickListener(EventApplyViewActivity activity) {
		this.activity = activity;
	}

    @Override
    public final void onClick(View view) {

        // In "my" mode the event and applier ids saved by ApplyDetailCallBack are copied into
        // eventId and applierId, and the applier object is replaced with the loaded one, so the
        // dialog listeners read values from the same response.
        if(this.activity.dataIntent.getIntExtra("my", -1) == 1) {
            this.activity.eventId = this.activity.sourceType;
            this.activity.applierId = this.activity.sourceIndex;
            EventApplyViewActivity.setApplier(this.activity, this.activity.requireApplier.info);
            this.activity.loadState = this.activity.requireApplier.is_owner;
        } else {
            this.activity.loadState = EventApplyViewActivity.getEvent(this.activity).is_owner;
        }

        // the dialog shown depends on the button's current label
        String buttonText = EventApplyViewActivity.getActionButton(this.activity).getText().toString();
        // A label matching none of the three shows no dialog at all.
        if(buttonText.equals("确认")) {
            (new AlertDialog.Builder(this.activity.mActivity)).setTitle("确认").setMessage("是否确认？").setPositiveButton("确定", new ConfirmAgreeDialogListener(this)).setNegativeButton("取消", new CancelConfirmDialogListener(this)).create().show();
        } else if(buttonText.equals("重新确认")) {
            (new AlertDialog.Builder(this.activity.mActivity)).setTitle("确认").setMessage("是否确认？").setPositiveButton("确定", new RecheckAgreeDialogListener(this)).setNegativeButton("取消", new CancelRecheckDialogListener(this)).create().show();
        } else if(buttonText.equals("评论")) {
            (new AlertDialog.Builder(this.activity.mActivity)).setTitle("评论").setMessage("是否给予评论？").setPositiveButton("确定", new OpenEvaluateDialogListener(this)).setNegativeButton("取消", new CancelEvaluateDialogListener(this)).create().show();
        }
    }
}
