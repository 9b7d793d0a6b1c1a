/*
 * Starts an IncomingCallSession on a separate thread so the caller does not wait on startSession;
 * a null session makes run do nothing.
 */
package unnamed;

import com.easemob.chat.EMVoiceCallManager;

public final class SessionStartThread extends Thread {
    private final IncomingCallSession session;
    final EMVoiceCallManager manager;

    public SessionStartThread(EMVoiceCallManager em_voiceCallManager, IncomingCallSession session2) {
    	
    	this.manager = em_voiceCallManager;
        this.session = session2;
    }

    public final void run() {

    	
        if (this.session != null) {
            this.session.startSession();

        }

    }
}
