/*
 * Counts down 60 seconds in 1-second ticks, writing an "email sent (n)" label with the seconds
 * left into the right text, then changes it to "send again" and re-enables it.
 */
package unnamed;

import android.os.CountDownTimer;

import com.selmerix.huying.user.SignupActivity;

/**
 * 自定义定时器类 重写了onFinish（）或者onTick（）。
 * onFinish()在定时器结束时自动调用该方法；onTick()在定时器倒计时过程中调用该方法，它有个参数millisUntilFinished表示剩余的时间。
 * 
 */
public final class EmailCountDownTimer extends CountDownTimer{
	final SignupActivity activity;
	public EmailCountDownTimer(SignupActivity activity) {
		super(60000, 1000);
		this.activity = activity;
	}
	
	@Override
	public final void onTick(long millisUntilFinished) {
		// Integer division drops the fraction, e.g. 59500 ms left shows 59.
		SignupActivity.getRightText(activity).setText("邮件已发出 ("
				+ millisUntilFinished / 1000 + ")");
	}

	@Override
	public final void onFinish() {
		SignupActivity.getRightText(activity).setText("再次发送");
		SignupActivity.getRightText(activity).setEnabled(true);
	}

}
