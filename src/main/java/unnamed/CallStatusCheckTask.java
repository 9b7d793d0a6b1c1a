/*
 * Timer task that ends a call through endOnTimeout unless its state has reached ACCEPTED or
 * DISCONNNECTED.
 */
package unnamed;

import com.easemob.chat.EMCallStateChangeListener.CallState;
import com.easemob.chat.EMVoiceCallManager;

import java.util.TimerTask;

public final class CallStatusCheckTask extends TimerTask {
	final EMVoiceCallManager manager;

	public CallStatusCheckTask(EMVoiceCallManager em_voiceCallManager) {
		this.manager = em_voiceCallManager;
	}

	@Override
	public final void run() {
		if (EMVoiceCallManager.e(manager) != null) {
			CallState state = EMVoiceCallManager.e(manager).getCallState();
			// Both ACCEPTED and DISCONNNECTED leave the call alone; any other state, whatever it
			// is, calls endOnTimeout.
			if (state == CallState.ACCEPTED) {

			} else if (state == CallState.DISCONNNECTED) {

			} else {
				// 如果不在呼叫状态，则退出
				EMVoiceCallManager.e(manager).endOnTimeout();

			}
		}
	}

}
