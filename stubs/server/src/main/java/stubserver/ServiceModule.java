/*
 * Stub server: service/ paths: services, reservations, evaluations.
 */
package stubserver;

public class ServiceModule {
	public void register(StubServer s) {
	}
}
