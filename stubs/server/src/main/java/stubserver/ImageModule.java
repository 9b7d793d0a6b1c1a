/*
 * Stub server: image/imageUp and the uploaded files.
 */
package stubserver;

public class ImageModule {
	public void register(StubServer s) {
	}
}
