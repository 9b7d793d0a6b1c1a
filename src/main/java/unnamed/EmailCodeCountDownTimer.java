/*
 * Runs a 60-second countdown in one-second steps on the second option button. Each tick shows the
 * seconds left in its label, and at the end the button is relabelled and enabled again.
 */
package unnamed;

import android.os.CountDownTimer;

import com.selmerix.huying.contacts.BusinessInfoModifyActivity;

public final class EmailCodeCountDownTimer extends CountDownTimer {
    final BusinessInfoModifyActivity activity;

    public EmailCodeCountDownTimer(BusinessInfoModifyActivity activity) {
        super(60000, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 42700 ms left shows 42.
        BusinessInfoModifyActivity.getSecondOptionButton(activity).setText("邮件已发出 ("+(millisUntilFinished / 1000)+")");
    }

    @Override
    public void onFinish() {
        BusinessInfoModifyActivity.getSecondOptionButton(activity).setText("再次发送");
        // Re-enabling here undoes the setEnabled(false) in EmailCodeSendCallBack.
        BusinessInfoModifyActivity.getSecondOptionButton(activity).setEnabled(true);
    }
}
