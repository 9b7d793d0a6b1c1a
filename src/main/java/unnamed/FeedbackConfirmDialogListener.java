/*
 * Submits feedback after the user confirms. The text is always sent as type 150, and it is first
 * also sent as type 117 when the selected-type label contains 夏洛克. A toast then reports success
 * and the feedback screen closes.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import com.selmerix.huying.user.FeedbackActivity;

final class FeedbackConfirmDialogListener implements DialogInterface.OnClickListener
{
    final FeedbackSubmitListener owner;
    private final String content;

    FeedbackConfirmDialogListener(FeedbackSubmitListener feedbackSubmitListener, String content2)
    {
	owner = feedbackSubmitListener;
	content = content2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
	// An empty selected-type label skips the 夏洛克 check; both branches send the same type 150
	// message.
	if (FeedbackActivity.getSelectedText(owner.owner).length() != 0)
	{
	    // 含“夏洛克”时额外以 117 类型提交一次
	    if (FeedbackActivity.getSelectedText(owner.owner).getText().toString().contains("夏洛克"))
	    {
		owner.owner.sendFeedbackMessage(content, "117");
	    }

	    owner.owner.sendFeedbackMessage(content, "150");
	}
	else
	{
	    owner.owner.sendFeedbackMessage(content, "150");
	}

	// 反馈成功
	Toast.makeText(owner.owner.mActivity, "反馈成功，我们会尽快对您的建议处理!", Toast.LENGTH_SHORT).show();

	owner.owner.finish();
    }
}
