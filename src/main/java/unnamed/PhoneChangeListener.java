/*
 * Asks whether the phone number should be changed. Confirming runs PhoneChangeConfirmListener;
 * cancelling runs a listener that does nothing.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selmerix.huying.R;
import com.selmerix.huying.user.InfoModifyActivity;

/**
 * 更改手机
 */
public final class PhoneChangeListener implements View.OnClickListener
{
    final InfoModifyActivity owner;

    public PhoneChangeListener(InfoModifyActivity infoModifyActivity)
    {
	owner = infoModifyActivity;
    }

    @Override
    public final void onClick(View v) {
	LayoutInflater factory = LayoutInflater.from(owner);
	// The dialog_alert view and its text view are stored on the activity. Unlike the email dialog,
	// no text is set on that view, so it shows whatever the layout holds.
	owner.contentView = factory.inflate(R.layout.dialog_alert, null);
	InfoModifyActivity.setSelectedTextView(owner, (TextView)owner.contentView.findViewById(R.id.xiaorong_content));

	// 显示提醒信息
	new AlertDialog.Builder(owner)
		.setTitle("是否修改手机号！")
		.setView(owner.contentView)
		.setPositiveButton("确定", new PhoneChangeConfirmListener(this))
		.setNegativeButton("取消", new PhoneChangeCancelListener(this))
		.create().show();
    }
}
