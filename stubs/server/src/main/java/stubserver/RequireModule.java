/*
 * Stub server: requirecase/ paths: requests, applications, evaluations.
 */
package stubserver;

public class RequireModule {
	public void register(StubServer s) {
	}
}
