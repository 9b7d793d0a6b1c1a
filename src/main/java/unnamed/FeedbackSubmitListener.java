/*
 * Checks the feedback text and, if it is not empty, asks the user to confirm the submission. The
 * confirm listener receives the text and this listener, and it reaches the activity through this
 * listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.selmerix.huying.user.FeedbackActivity;

/**
 * 提交反馈
 */
public final class FeedbackSubmitListener implements View.OnClickListener
{
    final FeedbackActivity owner;

    public FeedbackSubmitListener(FeedbackActivity feedbackActivity)
    {
	owner = feedbackActivity;
    }

    @Override
    public final void onClick(View v) {
	String content = FeedbackActivity.getContentEdit(owner).getText().toString();
	String type = FeedbackActivity.getSelectedText(owner).getText().toString();
	// Empty input only shows a message; no dialog opens and nothing is sent.
	if (content.length() == 0)
	{
	    owner.showMessage("反馈不能为空，请输入反馈意见！");
	}
	else
	{
	    new AlertDialog.Builder(owner.mActivity)
		    .setTitle("提交")
		    .setMessage("是否提交意见反馈")
		    .setPositiveButton("确定", new FeedbackConfirmDialogListener(this, content))
		    .setNegativeButton("取消", new FeedbackCancelDialogListener(this))
		    .create().show();
	}
    }
}
