/*
 * Sixty-second countdown that ticks once per second, writes the seconds left into the activity's
 * send-code text, and re-enables that view when time runs out.
 */
package unnamed;

import android.os.CountDownTimer;

import com.selmerix.huying.user.PwdGetActivity;

public final class GetCodeCountdownTimer extends CountDownTimer {
    final PwdGetActivity activity;

    public GetCodeCountdownTimer(PwdGetActivity activity2) {
        super(60000, 1000);
        this.activity = activity2;
    }

    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59,400 ms left shows as 59.
        PwdGetActivity.getSendCodeText(this.activity).setText("短信已发出 (" + (millisUntilFinished / 1000) + ")");
    }

    public final void onFinish() {
        PwdGetActivity.getSendCodeText(this.activity).setText("再次发送");
        PwdGetActivity.getSendCodeText(this.activity).setEnabled(true);
    }
}
