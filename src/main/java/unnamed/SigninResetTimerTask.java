/*
 * Timer task that sets SigninActivity's static logging-in flag to false and its code-sent flag to
 * true.
 */
package unnamed;

import com.selmerix.huying.user.SigninActivity;

import java.util.TimerTask;

public final class SigninResetTimerTask extends TimerTask {
   final SigninActivity activity;

   public SigninResetTimerTask(SigninActivity activity) {
      this.activity = activity;
   }

   public final void run() {
      // Both setters are static, so the activity field is not read, and the flags are shared by
      // all instances.
      SigninActivity.setLoggingIn(Boolean.valueOf(false));
      SigninActivity.setCodeSent(Boolean.valueOf(true));
   }
}
