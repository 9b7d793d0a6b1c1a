/*
 * Shows a confirmation dialog before a phone number change, storing the inflated info text on the
 * activity as the email dialog does but leaving its text as the layout defines it.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selmerix.huying.R;
import com.selmerix.huying.contacts.BusinessInfoModifyActivity;

public final class BusinessInfoPhoneChangeListener implements View.OnClickListener {
	final BusinessInfoModifyActivity	activity;

	public BusinessInfoPhoneChangeListener(BusinessInfoModifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		LayoutInflater factory = LayoutInflater.from(activity);
		// Replaces the shared contentView; the confirm and cancel listeners get this instance and
		// reach the activity through it.
		activity.contentView = factory.inflate(R.layout.dialog_update_info, null);
		BusinessInfoModifyActivity.setInfoText(activity, (TextView) activity.contentView.findViewById(R.id.text_dialog_info));
		new AlertDialog.Builder(activity).setTitle("是否修改手机号！").setView(activity.contentView).setPositiveButton("确定", new BusinessInfoPhoneChangeConfirmListener(this))
		        .setNegativeButton("取消", new BusinessInfoPhoneChangeCancelListener(this)).create().show();
	}
}
