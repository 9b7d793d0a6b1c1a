package unnamed;

import java.util.TimerTask;

import com.selmerix.huying.MainActivity;

/**
 * MainActivity's timed refresh: runs on the timer's thread, so it only posts code 1 to the
 * activity's handler, which requests a location.
 */
public final class MessageTimerTask extends TimerTask {
	final MainActivity activity;

	public MessageTimerTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		MainActivity.handlerOf(activity).sendEmptyMessage(1);
	}
}
