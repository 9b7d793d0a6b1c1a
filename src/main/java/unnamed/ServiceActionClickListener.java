/*
 * Click handler for the service screen's action button. The button's current label selects which
 * confirmation dialog opens. Each dialog pairs a positive listener that does the work with a
 * negative one that does nothing. The labels handled are reserve, re-reserve, acceptance, comment,
 * cancel reservation, stop reservation and reactivate; any other label opens nothing. A user who
 * is not logged in is sent to signin instead.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.selmerix.huying.event.ServiceViewActivity;

public final class ServiceActionClickListener implements View.OnClickListener {
	/**
	 * Shared with every dialog listener through their parent field, which is how they reach
	 * caseId, mApp, callbacks and the loaded service data.
	 */
	final ServiceViewActivity activity;

	public ServiceActionClickListener(ServiceViewActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		// The label text acts as the service's state here, so whoever sets the button text also
		// decides which action a tap triggers.
		String str = ServiceViewActivity.getRefuseButton(this.activity).getText().toString();
		if (this.activity.mApp.isLogged()) {
			// This check stands apart from the else-if chain below; "服务预约" matches none of those
			// labels, so only this one dialog opens.
			if (str.equals("服务预约")) {
				new AlertDialog.Builder(this.activity.mActivity).setTitle("服务预约").setMessage("是否提交服务预约？").setPositiveButton("确定", new ReserveConfirmListener(this)).setNegativeButton("取消", new ReserveDialogCancelListener(this)).create().show();
			}
			if (str.equals("重新预约")) {
				new AlertDialog.Builder(this.activity.mActivity).setTitle("服务预约").setMessage("是否重新提交服务预约？").setPositiveButton("确定", new ReReserveSubmitListener(this)).setNegativeButton("取消", new ReReserveCancelListener(this)).create().show();
			} else if (str.equals("验收")) {
				new AlertDialog.Builder(this.activity.mActivity).setTitle("验收").setMessage("是否验收？").setPositiveButton("确定", new VerifyListener(this)).setNegativeButton("取消", new VerifyCancelListener(this)).create().show();
			} else if (str.equals("评论")) {
				new AlertDialog.Builder(this.activity.mActivity).setTitle("评论").setMessage("是否给予评论？").setPositiveButton("确定", new CommentListener(this)).setNegativeButton("取消", new CommentCancelListener(this)).create().show();
			} else if (str.equals("取消预约")) {
				new AlertDialog.Builder(this.activity.mActivity).setTitle("取消").setMessage("是否取消预约？").setPositiveButton("确定", new CancelServiceListener(this)).setNegativeButton("取消", new ReserveCancelListener(this)).create().show();
			} else if (str.equals("终止预约")) {
				// The message warns that once the reservation is stopped, others can no longer
				// reserve this service.
				new AlertDialog.Builder(this.activity.mActivity).setTitle("终止预约").setMessage("终止预约后别人将不能再预约您的服务").setPositiveButton("确定", new StopServiceConfirmListener(this)).setNegativeButton("取消", new StopServiceCancelListener(this)).create().show();
			} else if (str.equals("激活")) {
				new AlertDialog.Builder(this.activity.mActivity).setTitle("激活").setMessage("是否重新激活？").setPositiveButton("确定", new ActivateListener(this)).setNegativeButton("取消", new ActivateCancelListener(this)).create().show();
			}
		} else {
			// No dialog is shown without login; the user must tap again after signing in.
			this.activity.signin();
		}
	}
}
