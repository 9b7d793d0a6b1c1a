/*
 * Counts down 60 seconds in 1-second ticks, writing an "SMS sent (n)" label with the seconds left
 * into the tip text, then changes it to "send again" and re-enables it.
 */
package unnamed;

import android.os.CountDownTimer;

import com.selmerix.huying.user.SignupActivity;

/**
 * 自定义定时器类 重写了onFinish（）或者onTick（）。
 * onFinish()在定时器结束时自动调用该方法；onTick()在定时器倒计时过程中调用该方法，它有个参数millisUntilFinished表示剩余的时间。
 * 
 */
public final class SmsCountDownTimer extends CountDownTimer{
	final SignupActivity activity;
	public SmsCountDownTimer(SignupActivity activity) {
		super(60000, 1000);
		this.activity = activity;
	}
	
	@Override
	public final void onTick(long millisUntilFinished) {
		// Integer division drops the fraction, e.g. 42300 ms left shows 42.
		SignupActivity.getTipText(activity).setText("短信已发出 ("
				+ millisUntilFinished / 1000 + ")");
	}

	@Override
	public final void onFinish() {
		SignupActivity.getTipText(activity).setText("再次发送");
		SignupActivity.getTipText(activity).setEnabled(true);
	}

}
