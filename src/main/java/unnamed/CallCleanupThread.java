/*
 * On its own thread, calls closeCall on whatever EMVoiceCallManager.e returns, if anything, then
 * passes a null CallSession to EMVoiceCallManager.a.
 */
package unnamed;

import com.easemob.chat.EMVoiceCallManager;

public final class CallCleanupThread extends Thread {

	final EMVoiceCallManager manager;

	public CallCleanupThread(EMVoiceCallManager em_voiceCallManager) {
		this.manager = em_voiceCallManager;
	}

	@Override
	public final void run() {
		if (EMVoiceCallManager.e(this.manager) != null) {
			EMVoiceCallManager.e(this.manager).closeCall();
		}

		EMVoiceCallManager.a(this.manager, (CallSession) null);
	}
}
