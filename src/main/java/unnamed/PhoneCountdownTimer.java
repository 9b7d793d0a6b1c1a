/*
 * Counts down 60 seconds in one-second ticks, writing a fixed prefix and the seconds left on the
 * cancel button, then writes a fixed resend label and re-enables the button.
 */
package unnamed;

import android.os.CountDownTimer;

import com.selmerix.huying.user.InfoModifyActivity;

public final class PhoneCountdownTimer
    extends CountDownTimer
{
	
	final InfoModifyActivity activity;
	
	public PhoneCountdownTimer( InfoModifyActivity activity )
	{
		super(60000L, 1000L);
		this.activity = activity;
	}
	
    public final void onTick(long l)
    {
        // Remaining milliseconds are floored to whole seconds, e.g. 30999 ms shows 30.
        InfoModifyActivity.getCancelButton(activity).setText((new StringBuilder("\u77ED\u4FE1\u5DF2\u53D1\u51FA (")).append(l / 1000L).append(")").toString());
    }

    public final void onFinish()
    {
        InfoModifyActivity.getCancelButton(activity).setText("\u518D\u6B21\u53D1\u9001");
        InfoModifyActivity.getCancelButton(activity).setEnabled(true);
    }
}
