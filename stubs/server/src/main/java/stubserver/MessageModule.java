/*
 * Stub server: the user's message lists: user/messageLists, user/systemLists, user/newMessage, user/newSystem, user/delMessage.
 */
package stubserver;

public class MessageModule {
	public void register(StubServer s) {
	}
}
