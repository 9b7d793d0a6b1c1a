/*
 * Stub server: the geocoding (YQL placefinder) over a small table of places.
 */
package stubserver;

public class GeoModule {
	public void register(StubServer s) {
	}
}
