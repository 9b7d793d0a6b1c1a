/*
 * Asks for confirmation before the email address is changed, using a dialog built on the
 * dialog_alert layout.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selmerix.huying.R;
import com.selmerix.huying.user.InfoModifyActivity;

/**
 * 更改邮箱地址
 */
public final class EmailChangeListener implements View.OnClickListener
{
    final InfoModifyActivity owner;

    public EmailChangeListener(InfoModifyActivity infoModifyActivity)
    {
	owner = infoModifyActivity;
    }

    @Override
    public final void onClick(View v)
    {
	LayoutInflater factory = LayoutInflater.from(owner);
	// The inflated view and its text view are stored on the activity, so the dialog's button
	// listeners can reach them through owner. The confirm button gets InfoModifyCancelListener and
	// the cancel button gets InfoModifyNoOpListener, each built with this listener.
	owner.contentView = factory.inflate(R.layout.dialog_alert, null);
	InfoModifyActivity.setSelectedTextView(owner, (TextView)owner.contentView.findViewById(R.id.xiaorong_content));
	InfoModifyActivity.getSelectedTextView(owner).setText("修改后,请使用新的邮箱地址登录");

	new AlertDialog.Builder(owner)
		.setTitle("是否修改邮箱地址！")
		.setView(owner.contentView)
		.setPositiveButton("确定", new InfoModifyCancelListener(this))
		.setNegativeButton("取消", new InfoModifyNoOpListener(this))
		.create().show();
    }
}
