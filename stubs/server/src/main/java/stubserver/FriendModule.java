/*
 * Stub server: friend/ and contact/ paths: friends, friend requests, businesses.
 */
package stubserver;

public class FriendModule {
	public void register(StubServer s) {
	}
}
