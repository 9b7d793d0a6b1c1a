/*
 * Click handler for the reservation screen's main button. It reads the button label, prepares the
 * activity's service id, applier id, applier info and mode, and then shows the confirmation dialog
 * that matches the label. Each dialog's buttons are the confirm and cancel listeners in this
 * package, which read the values prepared here. For that reason this setup has to run before the
 * dialog appears.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.selmerix.huying.event.ServiceReserveViewActivity;

public final class ServiceReserveButtonListener implements View.OnClickListener {
	
	final ServiceReserveViewActivity activity;
	
	public ServiceReserveButtonListener(ServiceReserveViewActivity main) {
		activity = main;
	}

	@Override
	public final void onClick(View v) {
		
		// The label is read before any setup, and it alone decides which dialog is shown below.
		String text = ServiceReserveViewActivity.getBtnConfirm(activity).getText().toString();
		
		// With my=1, the ids come from positions A and B and mode from applierResponse; otherwise
		// only mode is set, from the service response, and the ids stay as they were.
		if(activity.intent.getIntExtra("my", -1) == 1) {
			ServiceReserveViewActivity.setServiceId(activity, ServiceReserveViewActivity.getPositionA(activity));
			ServiceReserveViewActivity.setApplierId(activity, ServiceReserveViewActivity.getPositionB(activity));
			
			ServiceReserveViewActivity.setApplierInfo(activity, activity.applierResponse.info);
			
			activity.mode = activity.applierResponse.is_owner;
		}
		else {
			activity.mode = ServiceReserveViewActivity.getServiceResponse(activity).is_owner;
		}

		// Labels are matched exactly. A label that matches none of the four shows no dialog, but
		// the setup above has still run.
		if(text.equals("确认预约")) {
			new AlertDialog.Builder(activity.mActivity)
			.setTitle("预约")
			.setMessage("是否确认预约？")
			.setPositiveButton(
					"确定",
					new AgreeConfirmListener(this))
			.setNegativeButton(
					"取消", 
					new AgreeCancelListener(this)).create().show();
		}
		else if(text.equals("重新确认")) {
			new AlertDialog.Builder(activity.mActivity)
			.setTitle("预约")
			.setMessage("是否确认预约？")
			.setPositiveButton(
					"确定",
					new ReconfirmListener(this))
			.setNegativeButton(
					"取消", 
					new ReconfirmCancelListener(this)).create().show();
		}
		else if(text.equals("提交完成")) {
			new AlertDialog.Builder(activity.mActivity)
			.setTitle("完成")
			.setMessage("是否提交完成？")
			.setPositiveButton(
					"确定",
					new FinishConfirmListener(this))
			.setNegativeButton(
					"取消", 
					new FinishCancelListener(this)).create().show();
		}
		else if(text.equals("评论")) {
			new AlertDialog.Builder(activity.mActivity)
			.setTitle("评论")
			.setMessage("是否给予评论？")
			.setPositiveButton(
					"确定",
					new EvaluateConfirmListener(this))
			.setNegativeButton(
					"取消", 
					new EvaluateCancelListener(this)).create().show();
		}
	}
}
