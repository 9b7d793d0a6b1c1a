/*
 * Stub server: event/ paths: events, applications, evaluations.
 */
package stubserver;

public class EventModule {
	public void register(StubServer s) {
	}
}
