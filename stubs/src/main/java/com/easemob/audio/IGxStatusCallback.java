/* Stand-in for the chat SDK's audio engine status callback (voice calls, which don't connect here), written from unnamed.JingleStatusCallback. */
package com.easemob.audio;

public interface IGxStatusCallback {
	void updateStatus(int status);
}
