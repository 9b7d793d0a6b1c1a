/*
 * Stub server: mycase/ paths: the user's own cases, over the events, requests and services tables.
 */
package stubserver;

public class MyCaseModule {
	public void register(StubServer s) {
	}
}
