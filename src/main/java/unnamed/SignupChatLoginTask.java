/*
 * Keeps the listener that posted it; running it on the UI thread does no work.
 */
package unnamed;

final class SignupChatLoginTask implements Runnable{
	final SignupChatLoginListener listener;
	SignupChatLoginTask(SignupChatLoginListener listener) {
		this.listener = listener;
	}
	@Override
	public final void run() {
	}
}
