package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.selmerix.huying.event.ServiceReserveViewActivity;

/**
 * Denies the reservation after a confirm dialog; the dialog's OK does what DenyServiceClickListener
 * does at once, so the result goes to reviewCallBack.
 */
public final class DenyClickListener implements View.OnClickListener {

	final ServiceReserveViewActivity activity;

	public DenyClickListener(ServiceReserveViewActivity main) {
		activity = main;
	}

	@Override
	public final void onClick(View v) {
		new AlertDialog.Builder(activity.mActivity)
		.setTitle("拒绝")
		.setMessage("是否拒绝该预约？")
		.setPositiveButton("确定", new DenyConfirmListener(this))
		.setNegativeButton("取消", null).create().show();
	}
}
