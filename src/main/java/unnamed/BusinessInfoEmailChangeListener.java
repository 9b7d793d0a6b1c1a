/*
 * Click handler that asks for confirmation before an email change: it inflates the dialog layout,
 * stores its info text on the activity, and shows an AlertDialog whose buttons use the confirm and
 * cancel listeners. Those listeners get this instance and reach the activity through its field.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selmerix.huying.R;
import com.selmerix.huying.contacts.BusinessInfoModifyActivity;

public final class BusinessInfoEmailChangeListener implements View.OnClickListener {
	final BusinessInfoModifyActivity	activity;

	public BusinessInfoEmailChangeListener(BusinessInfoModifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		LayoutInflater factory = LayoutInflater.from(activity);
		// Each click inflates anew and overwrites the activity's shared contentView, which the
		// other dialog listeners also replace.
		activity.contentView = factory.inflate(R.layout.dialog_update_info, null);
		BusinessInfoModifyActivity.setInfoText(activity, (TextView) activity.contentView.findViewById(R.id.text_dialog_info));
		BusinessInfoModifyActivity.getInfoText(activity).setText("修改后,请使用新的邮箱地址登录");
		new AlertDialog.Builder(activity).setTitle("是否修改邮箱地址！").setView(activity.contentView).setPositiveButton("确定", new BusinessInfoEmailChangeConfirmListener(this))
		        .setNegativeButton("取消", new BusinessInfoEmailChangeCancelListener(this)).create().show();
	}
}
