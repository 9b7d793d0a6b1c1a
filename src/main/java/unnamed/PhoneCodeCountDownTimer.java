/*
 * Runs a 60-second countdown in one-second steps on the category button. Each tick shows the
 * seconds left, and at the end the button is relabelled and enabled again.
 */
package unnamed;

import android.os.CountDownTimer;

import com.selmerix.huying.contacts.BusinessInfoModifyActivity;

public final class PhoneCodeCountDownTimer extends CountDownTimer {
    final BusinessInfoModifyActivity activity;

    public PhoneCodeCountDownTimer(BusinessInfoModifyActivity activity) {
        super(60000, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds come from integer division, so 9999 ms left shows 9.
        BusinessInfoModifyActivity.getCategoryButton(activity).setText("短信已发出 ("+(millisUntilFinished / 1000)+")");
    }

    @Override
    public void onFinish() {
        BusinessInfoModifyActivity.getCategoryButton(activity).setText("再次发送");
        // This is the only shown place that enables the button again after PhoneCodeSendCallBack
        // disables it.
        BusinessInfoModifyActivity.getCategoryButton(activity).setEnabled(true);
    }
}
