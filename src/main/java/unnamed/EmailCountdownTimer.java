/*
 * Counts down 60 seconds in one-second ticks, writing a fixed prefix and the seconds left on the
 * pick-cancel button, then writes a fixed resend label and re-enables the button.
 */
package unnamed;

import android.os.CountDownTimer;

import com.selmerix.huying.user.InfoModifyActivity;

public final class EmailCountdownTimer
    extends CountDownTimer
{
	
	final InfoModifyActivity activity;
	
	public EmailCountdownTimer( InfoModifyActivity activity )
	{
		super(60000L, 1000L);
		this.activity = activity;
	}
	
    public final void onTick(long l)
    {
        // Remaining milliseconds are floored to whole seconds, e.g. 59400 ms shows 59.
        InfoModifyActivity.getPickCancelButton(activity).setText((new StringBuilder("\u90AE\u4EF6\u5DF2\u53D1\u51FA (")).append(l / 1000L).append(")").toString());
    }

    public final void onFinish()
    {
        InfoModifyActivity.getPickCancelButton(activity).setText("\u518D\u6B21\u53D1\u9001");
        InfoModifyActivity.getPickCancelButton(activity).setEnabled(true);
    }
}
